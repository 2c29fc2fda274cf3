/*
 * Module-internal callback with one no-argument hook that does nothing by default.
 */
package app.image

internal interface SimpleCallback {
    fun execute() {}
}
