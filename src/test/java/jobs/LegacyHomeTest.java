package jobs;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.club.study.hr.R;
import com.galromex.app.activity.JobListActivity;
import com.galromex.app.activity.LocationActivity;
import com.galromex.app.activity.SearchViewActivity;
import com.galromex.app.bean.JobInfoBean;
import com.galromex.app.config.App;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.databinding.FragmentHomeBinding;
import app.featured.HomeJobFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J23: the older home list (HomeJobFragment), which no screen creates. It needs a BasicActivity host (getCurActivity()
 * casts to BasicActivity for subscribeRequest) and a ProductActivity one for its promote taps (openPromote), so a
 * plain FragmentActivity cannot hold it. The plainest app activity that can is JobListActivity (a title bar and an
 * empty fl_container; opened without a form it installs nothing and closes itself).
 */
public class LegacyHomeTest extends AppTestBase {

    private ActivityController<JobListActivity> controller;
    private FragmentActivity host;
    private HomeJobFragment fragment;

    @Before
    public void prepare() throws Exception {
        login(server, "13800000000");
    }

    private List<JobInfoBean> rows() {
        return fragment.adapter.getData();
    }

    /** Lets the refresh layout finish its last refresh/load animation (it finishes 800 ms after the data). */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Places the list in a host; a null city keeps the app's own starting city. */
    private void place(String city) throws InterruptedException {
        if (city != null) {
            App.getInstance().setCity(city);
        }
        controller = Robolectric.buildActivity(JobListActivity.class).setup();
        host = controller.get();
        fragment = new HomeJobFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitNow();
        waitFor("the job list", () -> !rows().isEmpty());
    }

    @Test
    public void headerAdsCityListAndEntries() throws Exception {
        place(null);
        FragmentHomeBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        assertEquals("北京", binding.tvTitle.getText().toString());

        ViewGroup headers = fragment.adapter.getHeaderLayout();
        ViewPager pager = (ViewPager) ((ViewGroup) headers.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(1, pager.getAdapter().getCount());
        RecyclerView grid = headers.findViewById(R.id.list_gird);
        waitFor("the icon grid", () -> findText(grid, "高薪日结") != null);

        // 21 of the 32 jobs are in 北京 (c1, c3); with 2 split ads, one after every 5 jobs: rows 5 and 11.
        assertEquals(23, rows().size());
        for (int i = 0; i < rows().size(); i++) {
            JobInfoBean row = rows().get(i);
            if (i == 5 || i == 11) {
                assertEquals(1, row.getItemType());
                assertEquals(i == 5 ? "p10" : "p11", row.getPromote().getPromoteId());
            } else {
                assertEquals(0, row.getItemType());
                assertTrue(row.getCompany().getCompanyAddress().contains("北京"));
            }
        }

        binding.tvTitle.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(LocationActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(10001, picker.requestCode);
        binding.roundLayout.performClick();
        Intent search = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(SearchViewActivity.class.getName(), search.getComponent().getClassName());

        // Picking 上海 (c2's city) in the picker: back on the list, the title and the rows follow the picked city.
        controller.pause();
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, picker.intent).setup().get();
        RecyclerView hot = location.findViewById(R.id.list_hot_city);
        waitFor("the hot cities", () -> findText(hot, "上海") != null);
        findText(hot, "上海").performClick();
        controller.resume();
        waitFor("the 上海 list", () -> rows().size() == 13 && rows().stream().filter(r -> r.getItemType() == 0)
                .allMatch(r -> r.getCompany().getCompanyAddress().contains("上海")));
        assertEquals("上海", binding.tvTitle.getText().toString());
    }

    /** With no city the list is unfiltered (32 jobs): page 1 holds 30, load-more adds page 2, then no more. */
    @Test
    public void pagesAndRefreshKeepsOneSetOfAds() throws Exception {
        place("");
        assertEquals(32, rows().size());
        SmartRefreshLayout refresh = fragment.requireView().findViewById(R.id.base_list_root);

        settle();
        assertTrue(refresh.autoLoadMore());
        waitFor("page 2", () -> rows().size() == 34);
        settle();
        assertTrue(refresh.autoLoadMore());
        waitFor("the end of the list", () -> "没有更多数据了!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(34, rows().size());

        int searches = server.hits("/api/job/search");
        settle();
        assertTrue(refresh.autoRefresh());
        waitFor("the refreshed list", () -> server.hits("/api/job/search") == searches + 1 && rows().size() == 32);
        assertEquals(2, server.hits("/api/promote/home/header"));
        assertEquals(2, server.hits("/api/promote/split"));
        assertEquals(2, rows().stream().filter(r -> r.getItemType() == 1).count());
    }

    /** A failed split-ad request, then a failed header request, still load the list. */
    @Test
    public void failingAdsOrHeaderStillLoadTheList() throws Exception {
        server.fail("/api/promote/split");
        place("");
        assertEquals("page 1 without ads", 30, rows().size());

        server.fail("/api/promote/home/header");
        int searches = server.hits("/api/job/search");
        settle();
        SmartRefreshLayout refresh = fragment.requireView().findViewById(R.id.base_list_root);
        assertTrue(refresh.autoRefresh());
        waitFor("the list asked again", () -> server.hits("/api/job/search") == searches + 1
                && refresh.getState() == RefreshState.None);
        assertEquals(2, server.hits("/api/promote/home/header"));
    }
}
