package jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.corelib.bean.BaseRetrofitBean;
import com.app.corelib.bean.ParameterForm;
import com.bumptech.glide.Glide;
import com.galromex.app.bean.TokenBean;
import com.galromex.app.config.App;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.RouterUtils;
import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh replacement backend (stubs/backend) on the port that the app's settings name, and
 * lets the main looper and the app's network threads run while a test waits for what the user would see.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;

    /** Also starts each test on the current App and logged out, whatever an earlier test in this JVM left. */
    @Before
    public void startServer() throws Exception {
        server = new BackendServer().start(28080);
        RouterHost.useCurrentApp();
        App.getInstance().setUserToken("");
    }

    /** Glide's loads end here, so that none posts to the main looper (and lays out this test's views) in the next test's setup. */
    @After
    public void stopServer() {
        Glide.tearDown();
        server.stop();
    }

    /** Runs the main looper (and lets background threads work) until the condition holds, for up to 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Logs a user in through the app's own network layer: asks for an SMS code, reads it off the server, signs on. */
    protected static String login(BackendServer server, String phone) {
        App app = App.getInstance();
        app.getAppRequest().sendVerifyCode(phone).blockingFirst();
        BaseRetrofitBean<TokenBean> bean = app.getAppRequest().loginByCode(phone, server.lastCode(phone)).blockingFirst();
        app.setUserToken(bean.getResult().getToken());
        return bean.getResult().getToken();
    }

    /** The next activity the app starts (ARouter may post it to the main looper). */
    protected static Intent nextStarted() throws InterruptedException {
        waitFor("an activity to start", () -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    /** Opens a route with its form as the app's own callers do (RouterUtils) and starts the activity it asks for. */
    protected static <T extends Activity> T openRoute(String path, ParameterForm form, Class<T> type) throws Exception {
        return routeController(path, form, type).get();
    }

    /** As openRoute, with the activity's controller, to take it through later lifecycle steps. */
    protected static <T extends Activity> ActivityController<T> routeController(String path, ParameterForm form, Class<T> type) throws Exception {
        RouterHost.useCurrentApp();
        RouterUtils.navigateWithForm(path, form);
        return Robolectric.buildActivity(type, nextStarted()).setup();
    }

    /** The data binding of an activity's layout (the one view under its content frame). */
    protected static <B extends ViewDataBinding> B contentBinding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView t && t.getText().length() > 0) {
            out.add(t.getText().toString());
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The visible view showing exactly this text, or null. */
    public static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView t && text.contentEquals(t.getText())) {
            return v;
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this type under a view, or null. */
    protected static <T extends View> T findView(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = findView(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
