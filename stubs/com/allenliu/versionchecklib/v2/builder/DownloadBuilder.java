// Stand-in for CheckVersionLib's com.allenliu.versionchecklib.v2.builder.DownloadBuilder (not served).
// executeMission shows the update dialog (the custom one, else a plain AlertDialog); "commit"
// hands the download URL to the system DownloadManager; leaving the dialog any other way calls the
// ForceUpdateListener.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

public class DownloadBuilder {

    private final UIData uiData;
    private String downloadUrl;
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private boolean committed;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        this.forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public void executeMission(final Context context) {
        final Dialog dialog;
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
            dialog.create();
            View commit = dialog.findViewById(id(context, "versionchecklib_version_dialog_commit"));
            View cancel = dialog.findViewById(id(context, "versionchecklib_version_dialog_cancel"));
            if (commit != null) commit.setOnClickListener(v -> { commit(context); dialog.dismiss(); });
            if (cancel != null) cancel.setOnClickListener(v -> dialog.dismiss());
        } else {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(uiData.getTitle())
                    .setMessage(uiData.getContent())
                    .setPositiveButton(android.R.string.ok, (d, w) -> commit(context))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
        dialog.setOnDismissListener(d -> {
            if (!committed && forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
        });
        dialog.show();
    }

    /**
     * Unlike CheckVersionLib, which downloads the APK with its own downloader and then opens the
     * installer, this stub only queues the URL with the system DownloadManager, and nothing
     * installs the file.
     */
    private void commit(Context context) {
        committed = true;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(uiData.getTitle());
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
