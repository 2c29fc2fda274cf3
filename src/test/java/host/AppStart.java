package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

import static jobs.AppTestBase.findText;
import static jobs.AppTestBase.texts;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (`mvn -B test -Dtest=AppStart`): runs the app in its host and does the host's part only.
 * It starts the replacement backend (stubs/backend), lets Robolectric create the app's own Application class from the
 * manifest, starts the launcher activity as Android's launcher intent would, and lets the app run its course: each
 * activity the app starts is started, and each screen or dialog that shows is printed (its visible texts) and saved as
 * a PNG under target/screens (Robolectric's native graphics). As a user would, it taps the visible texts named in
 * -Dtap (comma separated, in order), e.g. -Dtap=同意.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStart {

    private final File screens = new File("target/screens");
    private final List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("tap", "").split(",")));
    private final Set<String> shown = new LinkedHashSet<>();
    private int shots;

    @Test
    public void run() throws Exception {
        BackendServer server = new BackendServer().start(Integer.getInteger("backend.port", 28080));
        try {
            screens.mkdirs();
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity current = start(launch);
            long end = System.currentTimeMillis() + Long.getLong("run.millis", 20000);
            while (System.currentTimeMillis() < end && current != null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    current = start(next);
                    continue;
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
                show(dialog != null && dialog.isShowing() ? current.getClass().getSimpleName() + "-dialog" : current.getClass().getSimpleName(), top);
                tap(top);
                if (current.isFinishing()) {
                    System.out.println("[host] " + current.getClass().getSimpleName() + " finished");
                    current = null;
                }
            }
        } finally {
            server.stop();
        }
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[host] starting " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Prints the screen's visible texts and saves a screenshot, each time what it shows changes. */
    private void show(String name, View root) throws Exception {
        List<String> texts = texts(root);
        String key = name + texts;
        if (!shown.add(key) || root.getWidth() == 0) {
            return;
        }
        System.out.println("[screen] " + name + ": " + String.join(" | ", texts));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] saved " + file);
    }

    /** Taps the next text of -Dtap once it is visible. */
    private void tap(View root) {
        while (!taps.isEmpty() && taps.get(0).isEmpty()) {
            taps.remove(0);
        }
        if (!taps.isEmpty()) {
            View target = findText(root, taps.get(0));
            if (target != null) {
                System.out.println("[host] tap " + taps.remove(0));
                target.performClick();
            }
        }
    }
}
