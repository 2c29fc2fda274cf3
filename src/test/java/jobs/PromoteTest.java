/*
 * Taps promotes on the MainActivity home feed and checks which screen each tap starts, reading the
 * next started intent after every tap. Rows of the home list are picked by position (0, 2 and 12)
 * through HomeFeedTest's helpers, and their views are reached through each row's data binding. The
 * second test calls openPromote directly with false as its second argument. It expects only the
 * promote that names a related job to start anything.
 */
package jobs;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.corelib.base.AgentWebActivity;
import com.galromex.app.activity.JobDetailsActivity;
import com.galromex.app.activity.JobListActivity;
import com.galromex.app.activity.MainActivity;
import com.galromex.app.bean.Promote;
import com.galromex.app.config.App;

import org.junit.Test;

import java.util.List;

import app.databinding.ItemHomeTypeRangeBinding;
import app.databinding.ItemHomeTypeSplitBinding;
import app.databinding.ItemHomeTypeTopBinding;

import static jobs.HomeFeedTest.homeList;
import static jobs.HomeFeedTest.openMain;
import static jobs.HomeFeedTest.row;
import static jobs.HomeFeedTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: ProductActivity.openPromote sends a tapped promote to its outside link, web page, job or job list. */
public class PromoteTest extends AppTestBase {

    /**
     * The extra is read with get plus String.valueOf rather than getStringExtra, so the check
     * works whatever type the extra has. A missing param extra gives the text "null" rather than a
     * null value.
     */
    private static String form(Intent intent) {
        return String.valueOf(intent.getExtras().get("param"));
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void tappedPromotesOpenWhatTheirFieldsName() throws Exception {
        MainActivity main = openMain();
        RecyclerView rv = homeList(main);

        // the range row: p6 has only related job ids → its job list; p7 a related job → details; p8 a page → web
        ItemHomeTypeRangeBinding range = DataBindingUtil.getBinding(row(rv, 2));
        range.ivLeft.performClick();
        // Every tap is followed by nextStarted before the next tap, so each intent is matched to
        // the image just tapped.
        Intent list = nextStarted();
        assertOpens(JobListActivity.class, list);
        assertTrue(form(list), form(list).contains("list_promote") && form(list).contains("p6"));

        range.ivRight.performClick();
        Intent details = nextStarted();
        assertOpens(JobDetailsActivity.class, details);
        assertTrue(form(details), form(details).contains("j6"));

        range.ivCenter.performClick();
        Intent web = nextStarted();
        assertOpens(AgentWebActivity.class, web);
        // The expected url is built from server.baseUrl(), so the page link must reach
        // AgentWebActivity already absolute.
        assertEquals(server.baseUrl() + "/pages/agreement.html", web.getStringExtra("url"));

        // the second split promote (p11) carries a popup link: handed to the system as ACTION_VIEW
        ItemHomeTypeSplitBinding split = DataBindingUtil.getBinding(row(rv, 12));
        split.homeTypeSplitImg.performClick();
        Intent view = nextStarted();
        // No component is asserted for this intent: only its action and data, which the system
        // resolves.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.baseUrl() + "/pages/about.html", view.getDataString());

        // the top banner's page (p1, related job ids only)
        ItemHomeTypeTopBinding top = DataBindingUtil.getBinding(row(rv, 0));
        ((ViewGroup) top.banner.getChildAt(0)).getChildAt(0).performClick();
        Intent banner = nextStarted();
        assertOpens(JobListActivity.class, banner);
        assertTrue(form(banner), form(banner).contains("p1"));
    }

    @Test
    public void withoutOpenJobOnlyARelatedJobIsOpened() throws Exception {
        MainActivity main = openMain();
        // The promote objects come from the row data rather than from views, so openPromote is
        // given the same objects the feed shows.
        List<Promote> range = rows(homeList(main)).get(2).getRangePromotes();
        Promote popup = rows(homeList(main)).get(12).getSplitPromotes();

        // These three promotes are the ones that do not open details in the first test. With
        // false, none of them may start an activity.
        for (Promote p : List.of(range.get(0), range.get(2), popup)) {
            main.openPromote(p, false);
        }
        HomeFeedTest.waitFor("nothing", () -> true);
        // The check goes through App.getInstance() and expects null, meaning nothing was started
        // by the three calls above.
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());

        // The remaining range promote is the one with a related job. It still starts
        // JobDetailsActivity with false, and its form must name j6.
        main.openPromote(range.get(1), false);
        Intent details = nextStarted();
        assertOpens(JobDetailsActivity.class, details);
        assertTrue(form(details), form(details).contains("j6"));
    }
}
