/*
 * Result callback: onSuccess must be implemented, while onError defaults to doing nothing.
 */
package app.net

interface ResultListener<in T> {

    fun onSuccess(data: T)

    fun onError(e: String) {}

}
