package com.app.corelib.bean

/**
 * banner 数据
 */
data class BannerBean(val iconUrl: String, val id: String, val extra: String = "")
