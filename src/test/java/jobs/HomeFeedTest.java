package jobs;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.club.study.hr.R;
import com.galromex.app.activity.JobDetailsActivity;
import com.galromex.app.activity.MainActivity;
import com.galromex.app.bean.Promote;
import com.galromex.app.config.App;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import app.databinding.ItemCommonListBinding;
import app.databinding.ItemHomeTypeButtonBinding;
import app.home.adapter.HomeTypeAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: the 首页 tab (HomeV2Fragment) shows the server's promotes and job pages, refreshes and loads more. */
public class HomeFeedTest extends AppTestBase {

    /** Opens MainActivity by its route, as LaunchActivity does; its first tab is the home feed. */
    static MainActivity openMain() {
        ARouter.getInstance().build("/pages/path_main").navigation();
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(App.getInstance()).clearNextStartedActivities();
        return main;
    }

    /** The home feed's list once its first answer is shown. */
    static RecyclerView homeList(MainActivity main) throws InterruptedException {
        RecyclerView rv = main.findViewById(R.id.base_list_view);
        waitFor("the home feed", () -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    static List<Promote> rows(RecyclerView rv) {
        return ((HomeTypeAdapter) rv.getAdapter()).getData();
    }

    /** Scrolls the row at this position into view and returns its laid-out view. */
    static View row(RecyclerView rv, int position) throws InterruptedException {
        rv.scrollToPosition(position);
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The item types in order: 1 banner, 2 buttons, 3 range, 4 bottom, 5 title, 0 job, 6 split. */
    private static String types(List<Promote> rows) {
        return rows.stream().map(p -> String.valueOf(p.getItemType())).collect(Collectors.joining());
    }

    private static List<String> jobIds(List<Promote> rows) {
        List<String> ids = new ArrayList<>();
        for (Promote p : rows) {
            if (p.getItemType() == 0) {
                ids.add(p.getRelatedJob().getJobId());
            }
        }
        return ids;
    }

    @Test
    public void feedShowsServerPromotesAndJobCardsAndACardOpensTheJob() throws Exception {
        login(server, "13800000000");
        MainActivity main = openMain();
        RecyclerView rv = homeList(main);
        List<Promote> rows = rows(rv);

        // banner, buttons, range, one bottom row, the title, then 30 jobs with a split after every third (2 splits)
        assertEquals("12345" + "0006" + "0006" + "0".repeat(24), types(rows));
        assertEquals("p1", rows.get(0).getTopPromote().getPromoteId());
        assertEquals(List.of("p2", "p3", "p4", "p5"),
                rows.get(1).getButtonPromotes().stream().map(Promote::getPromoteId).collect(Collectors.toList()));
        assertEquals(List.of("p6", "p7", "p8"),
                rows.get(2).getRangePromotes().stream().map(Promote::getPromoteId).collect(Collectors.toList()));
        assertEquals("p9", rows.get(3).getBottomPromotes().getPromoteId());
        assertEquals("p10", rows.get(8).getSplitPromotes().getPromoteId());
        assertEquals("p11", rows.get(12).getSplitPromotes().getPromoteId());

        ItemHomeTypeButtonBinding buttons = DataBindingUtil.getBinding(row(rv, 1));
        assertEquals(4, buttons.layoutContent.getChildCount());
        assertTrue(texts(row(rv, 4)).contains("课程"));

        // j1 is one of this user's sign-ups: 已报名; j5 is not
        // (title and salary share the top line; which of the two comes first is the layout's choice)
        ItemCommonListBinding card = DataBindingUtil.getBinding(row(rv, 5));
        assertEquals("超市理货员", card.titleText.getText().toString());
        assertEquals("100元/天", card.moreText.getText().toString());
        List<String> j1 = texts(row(rv, 5));
        assertEquals(Set.of("超市理货员", "100元/天"), Set.copyOf(j1.subList(0, 2)));
        assertEquals(List.of("日结", "包餐", "5人报名", "已报名"), j1.subList(2, 6));
        List<String> j5 = texts(row(rv, 10));
        assertEquals(Set.of("家教辅导", "140元/天"), Set.copyOf(j5.subList(0, 2)));
        assertEquals(List.of("学生", "周末", "9人报名", "我要报名"), j5.subList(2, 6));

        row(rv, 10).performClick();
        Intent next = nextStarted();
        assertEquals(JobDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().get("param").toString().contains("j5"));
    }

    @Test
    public void pullToRefreshReloadsAndLoadMoreFetchesPageTwoThenStops() throws Exception {
        login(server, "13800000000");
        MainActivity main = openMain();
        RecyclerView rv = homeList(main);
        SmartRefreshLayout srl = main.findViewById(R.id.base_list_root);
        assertNull(rows(rv).get(10).getRelatedJob().getCurrentApply());

        // the user signs up for j5 elsewhere; a pull to refresh shows the server's new state
        App.getInstance().getAppRequest().applyJob("j5").blockingFirst();
        srl.autoRefresh();
        waitFor("the refreshed feed", () -> server.hits("/api/promote/home") == 2 && rows(rv).size() == 37
                && rows(rv).get(10).getRelatedJob().getCurrentApply() != null);
        assertEquals(2, server.hits("/api/job/search"));

        waitFor("idle", () -> srl.getState() == RefreshState.None);
        srl.autoLoadMore();
        waitFor("page 2", () -> jobIds(rows(rv)).size() == 32);
        List<String> all = new ArrayList<>();
        for (int i = 1; i <= 32; i++) {
            all.add("j" + i);
        }
        assertEquals(all, jobIds(rows(rv)));
        // still one split after the third and sixth job, no more than the server sent
        assertEquals("12345" + "0006" + "0006" + "0".repeat(26), types(rows(rv)));
        assertEquals(3, server.hits("/api/job/search"));

        // page 2 of 2 was the last: scrolling on asks for nothing more
        waitFor("idle", () -> srl.getState() == RefreshState.None);
        srl.autoLoadMore();
        waitFor("load-more done", () -> srl.getState() == RefreshState.None);
        assertEquals(3, server.hits("/api/job/search"));
        assertEquals(39, rows(rv).size());
    }

    /** A refresh that fails ends, and the feed stays as it was. */
    @Test
    public void aFailedRefreshKeepsTheFeed() throws Exception {
        MainActivity main = openMain();
        RecyclerView rv = homeList(main);
        SmartRefreshLayout srl = main.findViewById(R.id.base_list_root);
        int shown = rows(rv).size();
        server.fail("/api/job/search");
        waitFor("idle", () -> srl.getState() == RefreshState.None);
        srl.autoRefresh();
        waitFor("the failed refresh to end", () -> server.hits("/api/job/search") == 2 && srl.getState() == RefreshState.None);
        assertEquals(shown, rows(rv).size());
    }
}
