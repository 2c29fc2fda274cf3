package jobs;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.club.study.hr.R;
import com.galromex.app.activity.JobDetailsActivity;
import com.galromex.app.activity.JobListActivity;
import com.galromex.app.bean.Promote;
import com.galromex.app.config.App;
import com.galromex.app.widgets.LayoutWeekRank;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.featured.FeaturedFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J24: the older featured feed (FeaturedFragment), which no screen creates. Like HomeJobFragment it needs a
 * BasicActivity host (requireCurActivity().subscribeRequest) that is a ProductActivity (openPromote), so it is placed
 * in JobListActivity's empty fl_container rather than a plain FragmentActivity.
 */
public class LegacyFeaturedTest extends AppTestBase {

    private FragmentActivity host;
    private FeaturedFragment fragment;

    private List<Integer> rowTypes() {
        return fragment.adapter.getData().stream().map(Promote::getItemType).collect(Collectors.toList());
    }

    private void place() throws InterruptedException {
        host = Robolectric.buildActivity(JobListActivity.class).setup().get();
        fragment = new FeaturedFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitNow();
        waitFor("the feed", () -> !fragment.adapter.getData().isEmpty());
    }

    @Test
    public void weekRankPostersAndEditorsGrid() throws Exception {
        place();
        assertEquals("精选", ((QMUITopBar) fragment.requireView().findViewById(R.id.title_bar)).getTitle().toString());

        ViewGroup rank = fragment.adapter.getHeaderLayout().findViewById(R.id.layoutWeekRank);
        assertEquals(3, rank.getChildCount());
        assertTrue(rank.getChildAt(0) instanceof LayoutWeekRank);
        List<String> first = texts(rank.getChildAt(0));
        assertTrue(first.toString(), first.contains("1") && first.contains("超市理货员"));
        assertTrue(texts(rank.getChildAt(2)).contains("快递分拣员"));

        // posters p22, p23 (default list), then the 小编推荐 title and the grid of the two header banners
        assertEquals(List.of(0, 0, 1, 2), rowTypes());
        assertEquals("p22", fragment.adapter.getData().get(0).getPromoteId());
        RecyclerView list = fragment.requireView().findViewById(R.id.base_list_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the 小编推荐 grid", () -> findText(list, "小编推荐") != null
                && list.findViewById(R.id.list_gird) != null);
        RecyclerView grid = list.findViewById(R.id.list_gird);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());

        // A refresh binds the grid row again; it keeps one spacing decoration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SmartRefreshLayout refresh = fragment.requireView().findViewById(R.id.base_list_root);
        refresh.autoRefresh();
        waitFor("the refreshed feed", () -> server.hits("/api/promote/default/list") == 2 && refresh.getState() == RefreshState.None);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.list_gird)).getItemDecorationCount());

        rank.getChildAt(1).performClick();
        Intent details = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("param").contains("j2"));
    }

    /** Without ranks no rank rows are added; without header banners neither the title nor the grid is. */
    @Test
    public void noRanksNoBanners() throws Exception {
        server.removePromotes("rank");
        server.removePromotes("banner");
        place();
        assertEquals(0, ((ViewGroup) fragment.adapter.getHeaderLayout().findViewById(R.id.layoutWeekRank)).getChildCount());
        assertEquals(List.of(0, 0), rowTypes());
        assertEquals(1, server.hits("/api//promote/default/top"));
        assertEquals(1, server.hits("/api/promote/default/header"));
    }

    /** A failing banner request still shows the posters. */
    @Test
    public void aFailingBannerRequestStillShowsThePosters() throws Exception {
        server.fail("/api/promote/default/header");
        place();
        assertEquals(List.of(0, 0), rowTypes());
    }
}
