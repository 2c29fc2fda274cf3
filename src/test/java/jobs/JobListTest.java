/*
 * Tests the /pages/job_list screen for promotion p24. openP24 routes there with click_from
 * "list_promote" and string_value "p24", then builds JobListActivity from the intent that was
 * started. data reads the list adapter's rows. The main test pages through 30 and then 2 jobs,
 * sees the "no more" toast with no third request, and taps row 2. The other tests expect that a
 * load-more after a failed first page requests nothing and that the screen closes when no
 * parameter is given.
 */
package jobs;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.corelib.bean.ParameterForm;
import com.club.study.hr.R;
import com.galromex.app.activity.JobDetailsActivity;
import com.galromex.app.activity.JobListActivity;
import com.galromex.app.bean.JobInfoBean;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.base.BasicListFragment;
import app.common.RouterUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7: /pages/job_list lists a promotion's jobs page by page (JobListActivity hosting JobSearchFragment). */
public class JobListTest extends AppTestBase {

    /**
     * The cast to the generic inner adapter type cannot be checked at run time, so the warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    private static List<JobInfoBean> data(RecyclerView rv) {
        return ((BasicListFragment<JobInfoBean>.ListAdapter) rv.getAdapter()).getData();
    }

    /** Opens the list of promotion p24, which relates all 32 jobs: two pages of 30. */
    private static JobListActivity openP24() throws Exception {
        ParameterForm form = new ParameterForm();
        form.setClick_from("list_promote");
        form.setString_value("p24");
        RouterUtils.INSTANCE.navigateWithForm("/pages/job_list", form);
        // The intent started by the route, not one built here, so the route's extras reach the
        // activity.
        return Robolectric.buildActivity(JobListActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void listsThePromotionsJobsPageByPageAndATapOpensTheJob() throws Exception {
        JobListActivity list = openP24();
        assertEquals("精选详情", String.valueOf(((QMUITopBar) list.findViewById(R.id.title_bar)).getTitle()));

        RecyclerView rv = list.findViewById(R.id.base_list_view);
        // 30 rows is the first page size; with 32 jobs the second page holds 2.
        waitFor("page 1", () -> data(rv).size() == 30 && rv.getChildCount() > 0);
        assertEquals("j1", data(rv).get(0).getJobId());
        assertTrue(texts(rv.getChildAt(0)).containsAll(List.of("超市理货员", "100元/天", "5人报名", "我要报名")));

        SmartRefreshLayout srl = list.findViewById(R.id.base_list_root);
        // the list's delayed finishRefresh/finishLoadMore (800 ms) must pass first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        srl.autoLoadMore();
        // The label's hit count and state are read once when the label is built, which is before
        // the wait begins.
        waitFor("page 2 (asked " + server.hits("/api/promote/job/list") + ", state " + srl.getState() + ")", () -> data(rv).size() == 32);
        assertEquals("j32", data(rv).get(31).getJobId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        srl.autoLoadMore();
        // contentEquals compares the toast's CharSequence without needing a String.
        waitFor("the last page", () -> ShadowToast.getTextOfLatestToast() != null
                && "没有更多数据了!".contentEquals(ShadowToast.getTextOfLatestToast()));
        // Two requests in all: the third load-more ends on the toast without asking the server.
        assertEquals(2, server.hits("/api/promote/job/list"));
        assertEquals(32, data(rv).size());

        rv.scrollToPosition(1);
        // The row gets a view holder only after layout, so the wait comes before the click.
        waitFor("row 2", () -> rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = nextStarted();
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The quotes make "j2" match only that id, not j20–j29 inside the JSON param.
        assertTrue(String.valueOf(details.getExtras().get("param")).contains("\"j2\""));
    }

    /** When the first page fails there is no page to go on from: a load-more asks nothing and ends. */
    @Test
    public void loadMoreWithoutAPageEnds() throws Exception {
        server.fail("/api/promote/job/list");
        JobListActivity list = openP24();
        waitFor("the failed first page", () -> server.hits("/api/promote/job/list") == 1);
        SmartRefreshLayout srl = list.findViewById(R.id.base_list_root);
        // The same 1-second idle lets the delayed finish run before load-more is tried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        srl.autoLoadMore();
        waitFor("load-more to end (state " + srl.getState() + ")", () -> srl.getState() == RefreshState.None);
        // The single hit is the failed first page; load-more adds none.
        assertEquals(1, server.hits("/api/promote/job/list"));
    }

    @Test
    public void withoutAParameterTheScreenCloses() throws Exception {
        // Routing without a form gives the activity no parameter.
        ARouter.getInstance().build("/pages/job_list").navigation();
        JobListActivity list = Robolectric.buildActivity(JobListActivity.class, nextStarted()).setup().get();
        assertTrue(list.isFinishing());
        assertEquals(0, server.hits("/api/promote/job/list"));
    }
}
