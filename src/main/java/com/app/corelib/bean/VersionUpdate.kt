package com.app.corelib.bean

/**
 * Des: 版本更新
 */
data class VersionUpdate(
    val required: Boolean,
    val update: Boolean,
    val updateDesc: String,
    val updateUrl: String,
    val versionCode: Int
)
