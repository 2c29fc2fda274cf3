/*
 * Mutable update payload whose nullable properties are each set independently.
 */
package com.galromex.app.bean

class UserUpdateBean {
    var birthdate :String? = null
    var headIconId : String? = null
    var realName: String? = null
    var student : Boolean? = null
    /**
     * Starts at 0 rather than null, as genderNo does.
     */
    var eduLevelNo: Int? = 0
    var genderNo: Int? = 0
}
