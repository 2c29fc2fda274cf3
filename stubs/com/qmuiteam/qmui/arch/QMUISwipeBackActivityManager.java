// Stand-in for QMUI arch's com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager (com.qmuiteam:arch is
// not served). The app only calls init(Application); the swipe-back screens that would use the
// manager are not part of the app, so init only keeps the application.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }
}
