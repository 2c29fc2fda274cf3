/*
 * Immutable token result carrying expiry text and profile-created/updated flags.
 */
package com.galromex.app.bean

data class TokenBean(
    val expireDate: String,
    val profileNewCreated: Boolean,
    val profileUpdated: Boolean,
    val token: String
)
