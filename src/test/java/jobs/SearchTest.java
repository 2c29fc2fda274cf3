/*
 * Drives the job search screen reached through RouterUtils.navigate. Before each test the user
 * logs in, SearchViewActivity is built from the intent the route started, and the test waits for
 * its list view. Searches are typed into edit_input and sent with right_btn or the keyboard's
 * search action. The adapter's data size and the server's hit count for /api/job/search show
 * whether a request went out and what came back. The tests cover a first page of 30 rows, a
 * keyword padded with spaces, blank input, a search with no match, and a new search after
 * load-more.
 */
package jobs;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.club.study.hr.R;
import com.galromex.app.activity.JobDetailsActivity;
import com.galromex.app.activity.SearchViewActivity;
import com.galromex.app.config.App;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.common.RouterUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22: job search at /pages/search (SearchViewActivity + JobSearchFragment). */
public class SearchTest extends AppTestBase {

    /**
     * Both fields are set again in openSearch before each test, so no test sees another's screen.
     */
    private SearchViewActivity screen;
    private RecyclerView list;

    @Before
    public void openSearch() throws Exception {
        login(server, "13800000000");
        RouterUtils.navigate("/pages/search", true);
        // Under Robolectric a started activity is only recorded, not launched. That is why the
        // activity is built below by hand from the recorded intent, so the route's extras reach
        // it.
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(SearchViewActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(SearchViewActivity.class, intent).setup().get();
        // The list view is looked up only after it exists; right after setup() findViewById may
        // still give null.
        waitFor("the list view", () -> screen.findViewById(R.id.base_list_view) != null);
        list = screen.findViewById(R.id.base_list_view);
    }

    private BaseQuickAdapter<?, ?> adapter() {
        // The adapter is cast to the wildcard BaseQuickAdapter type so that getData can be read
        // whatever the row type is. It is null until an adapter is set, which is why the
        // first-page waits check adapter() != null first.
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private void search(String text) {
        ((EditText) screen.findViewById(R.id.edit_input)).setText(text);
        // The text is set before right_btn is clicked, so the click sees the new keyword.
        screen.findViewById(R.id.right_btn).performClick();
    }

    @Test
    public void firstPageThenKeywordThenDetails() throws Exception {
        waitFor("the first page", () -> adapter() != null && adapter().getData().size() == 30);
        // One request so far, for the first page. Each test counts later requests from here.
        assertEquals(1, server.hits("/api/job/search"));

        // The keyword carries spaces on both sides. A single result means the padding did not stop
        // the match.
        search("  家教 ");
        waitFor("the search result", () -> adapter().getData().size() == 1);
        assertEquals(2, server.hits("/api/job/search"));
        waitFor("the row on screen", () -> findText(list, "家教辅导") != null);

        // The first laid-out row is clicked, and the intent it starts must carry j5 in its param
        // extra.
        list.getChildAt(0).performClick();
        Intent details = shadowOf(App.getInstance()).getNextStartedActivity();
        assertNotNull("job details not opened", details);
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("param").contains("j5"));
    }

    /** Blank input (button or keyboard action) sends nothing; a keyword without matches hides the list. */
    @Test
    public void blankKeywordAndNoMatch() throws Exception {
        waitFor("the first page", () -> adapter() != null && adapter().getData().size() == 30);

        search("   ");
        assertEquals("请输入搜索内容!", ShadowToast.getTextOfLatestToast());
        // The toast record is cleared so that the next assertion can only pass on a toast shown by
        // the keyboard action.
        ShadowToast.reset();
        EditText input = screen.findViewById(R.id.edit_input);
        input.setText("");
        // This is the keyboard path: IME_ACTION_SEARCH on an empty field must give the same toast
        // as the button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容!", ShadowToast.getTextOfLatestToast());
        // Still one hit after both blank attempts, so neither sent a request.
        assertEquals(1, server.hits("/api/job/search"));

        search("没有这个岗位");
        waitFor("the empty answer", () -> "未搜索到内容，空空如也!".equals(ShadowToast.getTextOfLatestToast()));
        // With no match the refresh layout is INVISIBLE, not GONE, and the adapter's old rows are
        // not checked.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.base_list_root).getVisibility());

        search("家教");
        waitFor("the list back with the match", () -> adapter().getData().size() == 1);
        // A later search with a match makes the list VISIBLE again.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.base_list_root).getVisibility());
    }

    /** A new search after load-more asks for its first page. */
    @Test
    public void aNewSearchAfterLoadMoreStartsAtPageOne() throws Exception {
        waitFor("the first page", () -> adapter() != null && adapter().getData().size() == 30);
        SmartRefreshLayout root = screen.findViewById(R.id.base_list_root);
        // The main looper's clock is moved forward one second before autoLoadMore is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.autoLoadMore();
        // 32 rows means page 2 added two rows to the 30 of page 1. The state must also be back to
        // None, so loading has ended before the next search.
        waitFor("page 2", () -> adapter().getData().size() == 32 && root.getState() == RefreshState.None);

        search("家教");
        // One row means the keyword's first page came back, since a later page of a one-match
        // search would hold none.
        waitFor("the match, from page 1", () -> adapter().getData().size() == 1);
        // Three requests in total: the first page, page 2 and the keyword search.
        assertEquals(3, server.hits("/api/job/search"));
    }
}
