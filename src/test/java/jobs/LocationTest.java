/*
 * Tests the city picker by opening it for a result, tapping a city in one of its grids and reading
 * back the effects. openPicker sends the route from a bare FragmentActivity host, checks the
 * recorded for-result intent, builds LocationActivity from that intent and waits until its grids
 * hold rows. The stored "history_notes" string in MmkvStore is shared state: tests seed it before
 * opening the picker, and history() parses it as a JSON array after the tap. Each test that
 * reaches the picker calls login first; the last test shows that without it the route opens
 * LoginActivity instead.
 */
package jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.club.study.hr.R;
import com.galromex.app.activity.LocationActivity;
import com.galromex.app.activity.LoginActivity;
import com.galromex.app.config.App;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import app.common.RouterUtils;
import app.util.common.MmkvStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: the city picker at /pages/location. */
public class LocationTest extends AppTestBase {

    /** Opens /pages/location for a result the way HomeJobFragment does (RouterUtils, request 10001). */
    private static LocationActivity openPicker() throws InterruptedException {
        // A bare host is enough because only the intent it starts is used; the picker itself is
        // built separately at the line that calls buildActivity with that intent.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterUtils.navigateForResult(host, "/pages/location", 10001, true);
        // Robolectric does not launch started activities, it only records them on the host's
        // shadow, so the intent has to be read back here and the picker built by hand.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("the picker was not started", started);
        assertEquals(10001, started.requestCode);
        assertEquals(LocationActivity.class.getName(), started.intent.getComponent().getClassName());
        LocationActivity picker = Robolectric.buildActivity(LocationActivity.class, started.intent).setup().get();
        RecyclerView all = picker.findViewById(R.id.list_all_provice);
        RecyclerView hot = picker.findViewById(R.id.list_hot_city);
        // Child counts are checked as well as adapters, because an adapter can be set before any
        // row is laid out, and findText only finds cells that exist as child views.
        waitFor("all and hot cities", () -> all.getAdapter() != null && hot.getAdapter() != null
                && all.getChildCount() > 0 && hot.getChildCount() > 0);
        return picker;
    }

    private static List<String> history() {
        return JSON.parseArray(MmkvStore.INSTANCE.getString("history_notes"), String.class);
    }

    @Test
    public void picksCityStoresHistoryAndReturnsOk() throws Exception {
        login(server, "13800000000");
        App app = App.getInstance();
        // User info is fetched and stored so that the picker has a user to update; the tap later
        // writes the picked city into getLastLacation, which this test checks.
        app.setUserInfo(app.getAppRequest().fetchUserInfo().blockingFirst().getResult());
        app.setCity("上海");
        // The history is seeded with one city, so the test can check that a new pick is added
        // after it rather than replacing it.
        MmkvStore.INSTANCE.putValue("history_notes", JSON.toJSONString(Arrays.asList("广州")));

        LocationActivity picker = openPicker();
        assertEquals("选择所在位置", ((QMUITopBar) picker.findViewById(R.id.title_bar)).getTitle().toString());
        assertEquals("上海", ((android.widget.TextView) picker.findViewById(R.id.txt_location)).getText().toString());

        RecyclerView historyList = picker.findViewById(R.id.list_history);
        RecyclerView hot = picker.findViewById(R.id.list_hot_city);
        RecyclerView all = picker.findViewById(R.id.list_all_provice);
        assertEquals(View.VISIBLE, historyList.getVisibility());
        assertEquals(List.of("广州"), texts(historyList));
        assertEquals(List.of("北京", "上海", "广州", "深圳"), texts(hot));
        // The all-provinces grid shows 12 entries from the server, while the hot grid shows
        // exactly the 4 listed cities in that order.
        assertEquals(12, all.getAdapter().getItemCount());
        for (RecyclerView grid : new RecyclerView[]{historyList, hot, all}) {
            assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        }

        // Picking 深圳 sets the app city and the user's last location, adds it to the end of the
        // history (["广州", "深圳"]), returns RESULT_OK and closes the picker.
        findText(hot, "深圳").performClick();

        assertEquals("深圳", app.getCity());
        assertEquals("深圳", app.getUserInfo().getLastLacation());
        assertEquals(List.of("广州", "深圳"), history());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    /** A city already in the history is not stored twice; with no stored history the section stays hidden. */
    @Test
    public void historyIsDedupedAndHiddenWhenEmpty() throws Exception {
        login(server, "13800000000");
        // An empty stored string stands for no history, and the history grid is expected to be
        // GONE for it.
        MmkvStore.INSTANCE.putValue("history_notes", "");

        LocationActivity first = openPicker();
        assertEquals(View.GONE, first.findViewById(R.id.list_history).getVisibility());
        // Starting from no history, one pick leaves a one-entry history.
        findText(first.findViewById(R.id.list_all_provice), "杭州").performClick();
        assertEquals(List.of("杭州"), history());

        LocationActivity second = openPicker();
        RecyclerView historyList = second.findViewById(R.id.list_history);
        // The second picker fills its history grid from the stored list, so it has to be given
        // time to show the 杭州 cell.
        waitFor("history grid", () -> historyList.getChildCount() > 0);
        findText(historyList, "杭州").performClick();
        // Picking a city that is already in the history leaves the list unchanged at one entry,
        // while the city and result are still set.
        assertEquals(List.of("杭州"), history());
        assertEquals("杭州", App.getInstance().getCity());
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
    }

    /** The route needs a signed-in user: signed out, the login screen opens instead of the picker. */
    @Test
    public void signedOutOpensLogin() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterUtils.navigateForResult(host, "/pages/location", 10001, true);
        // Signed out, the route starts LoginActivity on the application context rather than a
        // for-result start on the host.
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Only one activity is started: the picker does not follow the login screen.
        assertEquals(null, shadowOf(App.getInstance()).getNextStartedActivity());
    }
}
