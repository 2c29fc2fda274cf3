/*
 * Media-picking callbacks with empty defaults; onSuccess takes Any, and onResult receives the
 * picked LocalMedia list.
 */
package app.callback

import com.luck.picture.lib.entity.LocalMedia

interface MediaListener {

    fun onPrepare() {}

    fun onCancel() {}

    fun onSuccess(t: Any) {}

    fun onProgress(progress: Int) {}

    fun onResult(result: List<LocalMedia>) {}
}
