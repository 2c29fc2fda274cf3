package com.app.corelib.bean

import com.club.study.hr.R

/**
 * 空数据描述
 */
data class EmptyBean(var icon:Int = R.mipmap.default_img, var content:String = "暂无数据", var showText:String ="")
