/*
 * Holds paging metadata as public properties with private setters, each starting at zero.
 */
package com.app.corelib.bean

open class BaseListBean {
    var curPage: Int = 0
        private set
    var maxPage: Int = 0
        private set
    var totalRows: Int = 0
        private set
    var startRowIdx: Int = 0
        private set
    var endRowIdx: Int = 0
        private set
    var pageSize: Int = 0
        private set
}
