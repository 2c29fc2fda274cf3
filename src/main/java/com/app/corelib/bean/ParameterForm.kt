/*
 * Mutable holder for one boolean, one int and four strings, each starting false, zero or empty.
 */
package com.app.corelib.bean

class ParameterForm {
    var boolean_value: Boolean = false
    var int_value: Int = 0
    var string_value: String = ""
    var title_value: String = ""
    var click_from: String = ""
    var custom_value: String = ""
}
