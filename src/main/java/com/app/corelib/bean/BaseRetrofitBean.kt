package com.app.corelib.bean

/**
 * retrofit bean
 */
data class BaseRetrofitBean<T>(var code:Int,var errorNo:Int= 0, var errorDesc:String ?=null, var result:T?=null)
