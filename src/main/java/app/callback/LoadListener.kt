/*
 * Start and finish hooks with empty defaults, so implementers override only the ones they need.
 */
package app.callback

interface LoadListener {

    fun onStart() {}

    fun onFinish() {}

}
