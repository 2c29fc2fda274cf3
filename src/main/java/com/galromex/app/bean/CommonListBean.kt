/*
 * Holds one list entry in mutable properties; every one has a default, so a no-argument
 * constructor exists.
 */
package com.galromex.app.bean

data class CommonListBean(
    var applyAmount: Int = 0,
    var jobId: String = "",
    var tags: List<String>? = null,
    var salaryDesc: String = "",
    var title: String = "",
    var currentApply: CurrentApply? = null,
)
