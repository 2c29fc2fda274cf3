/*
 * Adapts PictureSelector's result callback to a MediaListener: a non-null list of selected media
 * goes to listener.onResult, while null results and cancellation are ignored.
 */
package com.app.corelib.base

import app.callback.MediaListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class PictureResultListener(listener: MediaListener) : OnResultCallbackListener<LocalMedia> {
    private var listener: MediaListener

    init {
        this.listener = listener
    }

    override fun onResult(result: MutableList<LocalMedia>?) {
        if (result != null) {
            listener.onResult(result)

        }
    }

    override fun onCancel() {

    }
}
