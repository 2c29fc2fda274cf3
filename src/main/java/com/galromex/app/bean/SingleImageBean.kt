/*
 * Mutable image record whose fields all have defaults, so it needs no constructor arguments.
 */
package com.galromex.app.bean

data class SingleImageBean(
    var url: String = "",
    var id: String = "",
    var name: String = ""
)
