/*
 * Forwards each broadcast to a weakly held BaseView by calling startPage with the intent's action.
 * Null intents, empty actions and views that have already been garbage-collected are silently
 * dropped.
 */
package com.app.corelib.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.base.BaseView
import java.lang.ref.WeakReference

class BasicBroadcastReceiver : BroadcastReceiver {
    private var viewRef: WeakReference<BaseView>? = null

    constructor(view: BaseView) {
        viewRef = WeakReference(view)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        val action = intent.action
        if (TextUtils.isEmpty(action)) {
            return
        }
        if (viewRef == null) {
            return
        }
        // The weak reference lets the view be collected while this receiver is still registered.
        val view: BaseView? = viewRef!!.get()
        if (view != null) {
            view.startPage(action!!, intent)
        }
    }
}
