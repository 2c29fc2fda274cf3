/*
 * Holds one compile-time string constant that serves as an in-app action identifier.
 */
package app.common

/**
 * 应用内动作标识集合。
 */
object ActionKeys {
    const val updateInfoAction = "action_update_info"
}
