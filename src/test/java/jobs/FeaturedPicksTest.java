/*
 * Checks the 精选 tab of the main screen. openFeaturedTab opens MainActivity through
 * HomeFeedTest.openMain, selects bottom-bar tab 1 and returns the view of the
 * FeaturedPicksFragment it finds. Both tests read the grid and the title from that view. One test
 * expects picks p12–p14 in a two-column staggered grid and a tap on p13 that starts
 * JobListActivity. The other removes the server's "selected" promotes and expects the empty view
 * after a single page request.
 */
package jobs;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.club.study.hr.R;
import com.galromex.app.activity.JobListActivity;
import com.galromex.app.activity.MainActivity;
import com.galromex.app.bean.Promote;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import app.featured.FeaturedPicksFragment;

import static jobs.HomeFeedTest.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J5: the 精选 tab (FeaturedPicksFragment) shows the server's selected promotes in a two-column grid. */
public class FeaturedPicksTest extends AppTestBase {

    private static View openFeaturedTab() throws InterruptedException {
        MainActivity main = openMain();
        ((BottomNavigationBar) main.findViewById(R.id.bottomBar)).selectTab(1);
        waitFor("the tab", () -> true);
        // The fragment is found by type, not by tag or position, and a missing one fails with a
        // plain message instead of a null view further on.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FeaturedPicksFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no 精选 fragment");
    }

    private static String title(View tab) {
        // getTitle gives a CharSequence, and String.valueOf turns a null title into "null" so the
        // comparison fails instead of throwing.
        return String.valueOf(((QMUITopBar) tab.findViewById(R.id.title_bar)).getTitle());
    }

    @Test
    public void gridShowsSelectedPromotesAndATapOpensOne() throws Exception {
        View tab = openFeaturedTab();
        RecyclerView grid = tab.findViewById(R.id.base_list_view);
        // Both counts must reach 3: the adapter may hold the data before RecyclerView has laid out
        // the children that texts() and getChildAt read.
        waitFor("the picks", () -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<Promote> data = ((FeaturedPicksFragment.ListAdapter) grid.getAdapter()).getData();
        assertEquals(List.of("p12", "p13", "p14"), data.stream().map(Promote::getPromoteId).collect(Collectors.toList()));

        List<String> shown = texts(tab);
        assertEquals("精品推荐", title(tab));
        for (String s : List.of("精选：家教辅导", "名校学生优先", "精选：展会协助", "周末两天", "精选：咖啡师", "包培训")) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }

        // p13 has only related job ids: the tap opens its job list
        grid.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(JobListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(String.valueOf(next.getExtras().get("param")).contains("p13"));
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyView() throws Exception {
        server.removePromotes("selected");
        View tab = openFeaturedTab();
        // Waiting for exactly one hit and the empty text together shows that the empty view
        // follows the one answer and no retry.
        waitFor("the answer", () -> server.hits("/api/promote/selected/page") == 1 && findText(tab, "暂无数据") != null);
        RecyclerView grid = tab.findViewById(R.id.base_list_view);
        assertEquals(0, ((FeaturedPicksFragment.ListAdapter) grid.getAdapter()).getData().size());
        assertEquals("精品推荐", title(tab));
    }
}
