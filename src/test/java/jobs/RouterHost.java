package jobs;

import com.galromex.app.config.App;

import java.lang.reflect.Field;

import app.util.common.DeviceUtils;

/**
 * Test support for per-process state that outlives one Robolectric test (each test gets a new App and a clock that
 * starts again): ARouter keeps the Application it was first initialised with (App.initTools runs ARouter.init once
 * per JVM), so navigation() without a context would start activities on the first test's App; and
 * DeviceUtils.isFastClick compares the restarted clock with the last click of an earlier test.
 */
final class RouterHost {

    private RouterHost() {
    }

    static void useCurrentApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, App.getInstance());
        Field lastClick = DeviceUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }
}
