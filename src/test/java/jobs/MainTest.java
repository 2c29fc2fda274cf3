/*
 * Tests MainActivity's bottom bar, back-to-exit, the device-info dialog and the update prompt.
 * openMain routes to the main screen and builds MainActivity from the recorded intent. tapTab
 * finds a label anywhere in the window, climbs to the nearest ancestor with a click listener,
 * clicks it and runs the main looper so posted work lands. shown returns the first visible
 * fragment of a type, which works because the tabs hide fragments rather than remove them.
 * Back-to-exit is timed with a real Thread.sleep, the five-tap dialog with ShadowSystemClock, and
 * the update test changes the server's app config before each openMain.
 */
package jobs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galromex.app.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.common.RouterUtils;
import app.featured.FeaturedPicksFragment;
import app.featured.HomeV2Fragment;
import app.featured.UserFragment;
import app.net.NetWorkManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the main screen's tabs, back-to-exit, the hidden device-info dialog and the update prompt. */
public class MainTest extends AppTestBase {

    /** Opens the main screen the way LaunchActivity does: by its ARouter route. */
    private static MainActivity openMain() {
        RouterUtils.navigate("/pages/path_main", false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps a bottom-bar tab by its label (the click listener sits on the tab, the label's ancestor). */
    private static void tapTab(MainActivity main, String label) {
        View v = findText(main.getWindow().getDecorView(), label);
        assertNotNull(label, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Tab clicks post work to the main looper, so it is drained before a test looks at which
        // fragment is shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when every fragment of the type is hidden or none exists, which the tab test
     * uses to see that home is hidden.
     */
    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchFragmentsAndBackTwiceExits() throws Exception {
        MainActivity main = openMain();
        List<String> texts = texts(main.findViewById(com.club.study.hr.R.id.bottomBar));
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "精选", "我的")));
        HomeV2Fragment home = shown(main, HomeV2Fragment.class);
        assertNotNull(home);

        tapTab(main, "精选");
        assertNotNull(shown(main, FeaturedPicksFragment.class));
        assertEquals(null, shown(main, HomeV2Fragment.class));
        tapTab(main, "我的");
        assertNotNull(shown(main, UserFragment.class));
        tapTab(main, "首页");
        // The same instance comes back on 首页, and the count of exactly three tab fragments shows
        // that no tab made a second one.
        assertSame("each tab's fragment is made once", home, shown(main, HomeV2Fragment.class));
        assertEquals(3, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeV2Fragment
                || f instanceof FeaturedPicksFragment || f instanceof UserFragment).count());

        main.onBackPressed();
        // The first back press only warns with a toast.
        assertEquals("再按一次，就要退出了!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Sleeping 2.1 s lets the first press fall outside the window, so the next press counts as
        // a new first press and warns again.
        Thread.sleep(2100);
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("a press after 2 s only warns again", "再按一次，就要退出了!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press right after a warning closes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void fiveTapsOnTheShownUserTabShowDeviceInfo() throws Exception {
        MainActivity main = openMain();
        tapTab(main, "我的");
        assertNotNull(shown(main, UserFragment.class));
        // Moving the clock 10 s ahead keeps the tap that showed the tab from counting toward the
        // five.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        int before = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < 4; i++) {
            tapTab(main, "我的");
        }
        // Four taps on the tab that is already shown open no dialog.
        assertEquals("four taps are not enough", before, ShadowDialog.getShownDialogs().size());
        tapTab(main, "我的");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("设备信息展示"));
        String headers = NetWorkManager.getInstance().getDeviceInfo();
        // The device-info text is checked only when it is not empty; when it is empty, only the
        // dialog title is checked.
        assertTrue(texts.toString(), headers.isEmpty() || texts.contains(headers));
        assertNotNull("the tab stays", shown(main, UserFragment.class));

        // Taps spread wider than 3 s do not count.
        dialog.dismiss();
        // After the clock is moved ahead, the five taps are 800 ms apart, so the first and the
        // last are 4 × 800 = 3200 ms apart, more than 3 s, and no dialog may open.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        before = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < 5; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(800));
            tapTab(main, "我的");
        }
        assertEquals(before, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void configWithUpdateShowsTheUpdatePrompt() throws Exception {
        // The server's config object is edited in place, so the next config request that main
        // makes carries the update flag and text.
        JsonObject update = server.appConfig().getAsJsonObject("versionUpdate");
        update.addProperty("update", true);
        update.addProperty("updateDesc", "修复了若干问题");
        MainActivity main = openMain();
        waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog d && d.isShowing());
        List<String> texts = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("更新提示") && texts.contains("修复了若干问题"));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Closing an optional prompt leaves the main screen open.
        assertFalse("an optional update may be put off", main.isFinishing());

        // With required set as well, closing the prompt finishes the freshly opened main screen.
        update.addProperty("required", true);
        MainActivity again = openMain();
        waitFor("the required update prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog d && d.isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("putting off a required update closes the app", again.isFinishing());
    }
}
