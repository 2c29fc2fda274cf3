/*
 * Holds two named integer result codes as compile-time constants.
 */
package app.base

object ResultCodes {
    const val CODE_OK = 1000
    const val CODE_SPECIAL = 10001
}
