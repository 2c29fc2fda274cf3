/*
 * Tests the launch screen's consent flow. start resolves the package's launcher intent, checks
 * that it targets LaunchActivity and builds that activity. waitForDialog waits until more dialogs
 * have been shown than the given count and returns the latest one. The first test declines and
 * then agrees, and checks the stored consent, launch reports, a rebuilt Retrofit on the server's
 * base URL and the start of MainActivity. A third start then shows no dialog. The second test
 * fails /app.json and expects the main screen with the Retrofit unchanged.
 */
package jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galromex.app.activity.LaunchActivity;
import com.galromex.app.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.net.NetWorkManager;
import app.util.common.MmkvStore;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launch screen's consent dialog, remote config, launch report and the way on to the main screen. */
public class LaunchTest extends AppTestBase {

    private static Activity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
    }

    private static Dialog waitForDialog(int shownBefore) throws InterruptedException {
        // ShadowDialog keeps every dialog shown in the test, so the second start passes 1 to wait
        // for a new one instead of returning the first.
        waitFor("the consent dialog", () -> ShadowDialog.getShownDialogs().size() > shownBefore);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void consentDialogDeclineAgreeThenStraightToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // First start: the dialog; 暂不使用 closes the app and stores nothing.
        Activity first = start();
        Dialog dialog = waitForDialog(0);
        View root = dialog.getWindow().getDecorView();
        List<String> texts = texts(root);
        assertTrue(texts.toString(), texts.contains("用户协议与隐私政策"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("《用户协议》") && t.contains("《隐私协议》")));
        findText(root, "暂不使用").performClick();
        // Declining only finishes the activity, so the assertions below find no stored consent, no
        // next activity and no launch report.
        waitFor("decline to finish", first::isFinishing);
        assertFalse(MmkvStore.INSTANCE.getBoolean("agreePolicy"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, server.launches());

        // Next start asks again; 同意 stores consent, loads the remote config, reports launch, opens the main screen.
        Activity second = start();
        dialog = waitForDialog(1);
        // The instance is kept to show by identity that agreeing rebuilt the network layer.
        Retrofit before = NetWorkManager.getInstance().getRetrofit();
        findText(dialog.getWindow().getDecorView(), "同意").performClick();
        assertTrue(MmkvStore.INSTANCE.getBoolean("agreePolicy"));
        waitFor("launch to be reported", () -> server.launches() == 1);
        Retrofit after = NetWorkManager.getInstance().getRetrofit();
        assertNotSame("the remote config's apiHostPrefix rebuilds the network layer", before, after);
        // Retrofit base URLs end with a slash, hence the "/" added to the server's base URL.
        assertEquals(server.baseUrl() + "/", after.baseUrl().toString());
        // A one-element array lets the lambda store the intent it found, since a lambda can
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        waitFor("the main screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(second.isFinishing());

        // A later start skips the dialog.
        Activity third = start();
        waitFor("the main screen again", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Two dialogs in all, one from each of the first two starts, so the third start showed
        // none.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // The declined start reported nothing; the second and third starts each reported once.
        assertEquals(2, server.launches());
        assertTrue(third.isFinishing());
    }

    /** Without the remote config document the app goes on to the main screen on the base URL it has. */
    @Test
    public void aFailingRemoteConfigStillLeadsToMain() throws Exception {
        server.fail("/app.json");
        Activity launch = start();
        Retrofit before = NetWorkManager.getInstance().getRetrofit();
        findText(waitForDialog(0).getWindow().getDecorView(), "同意").performClick();
        Intent[] next = new Intent[1];
        waitFor("the main screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(launch.isFinishing());
        assertEquals(1, server.launches());
        // With no config document the same Retrofit instance stays in use.
        assertSame(before, NetWorkManager.getInstance().getRetrofit());
    }
}
