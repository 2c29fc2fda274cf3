/*
 * Forwards each content change to one listener, tagged with the slot and key fixed at
 * construction, so one listener can tell several observers apart.
 */
package app.observer;

import android.database.ContentObserver;

public class ContentChangeObserver extends ContentObserver {
    private static final String TAG = "VMS_IDLG_SDK_Observer";
    private ContentChangeListener listener;
    private int slot;
    private String key;

    public ContentChangeObserver(ContentChangeListener listener, int slot, String key){
        // A null Handler means onChange runs on the delivering thread, not a looper.
        super(null);
        this.listener = listener;
        this.slot = slot;
        this.key = key;
    }

    @Override
    public void onChange(boolean selfChange) {
        // With no listener, changes are dropped.
        if (this.listener != null) {
            this.listener.notifyChanged(this.slot, this.key);
        }
    }
}
