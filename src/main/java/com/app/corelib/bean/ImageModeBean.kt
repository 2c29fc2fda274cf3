/*
 * Carries a nullable image url plus a mode (default 1), a width, a height and a corner radius.
 */
package com.app.corelib.bean

data class ImageModeBean(var url: String?, var mode: Int = 1, var w: Int = 0, var h: Int = 0, var radius: Float = 0f)
