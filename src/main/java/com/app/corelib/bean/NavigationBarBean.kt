/*
 * Holds one navigation entry's name with its normal and checked icon values.
 */
package com.app.corelib.bean

data class NavigationBarBean(var normalIcon: Int,var name:String,val checkIcon:Int)
