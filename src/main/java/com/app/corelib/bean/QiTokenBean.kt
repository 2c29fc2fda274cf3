/*
 * Immutable value holding an upload token, an upload url and a prefix for viewing urls.
 */
package com.app.corelib.bean

data class QiTokenBean(
    val uploadToken: String,
    val uploadUrl: String,
    val viewUrlPrefix: String
)
