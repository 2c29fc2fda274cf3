/*
 * Holds a dialog's text; only cancle has a default label.
 */
package com.app.corelib.bean

data class DialogMsgBean (var title:String,//标题
                         var cancle:String = "取消",//取消按钮
                         var ok:String,//确定按钮
                         var message:String//内容
)
