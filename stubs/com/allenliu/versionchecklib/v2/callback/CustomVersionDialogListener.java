// Stand-in for CheckVersionLib's com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
// (not served): builds the app's own update dialog, which holds buttons with the ids
// versionchecklib_version_dialog_commit and versionchecklib_version_dialog_cancel.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
