/*
 * Receives uploadFile's progress, the returned storeId on success, or a no-argument error.
 */
package app.net

interface UploadListener {

    fun onError()

    fun onSuccess(keyName: String)

    fun onProgress(progress: Double)

}
