/*
 * Holds one job posting as a data class; the itemType required by MultiItemEntity lets a
 * multi-type list adapter pick each row's layout.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * salaryDesc is the only mutable, nullable or defaulted property, so callers may omit it and
 * reassign it after construction.
 */
data class Job(
    val applyAmount: String,
    val bodyText: String,
    val company: Company,
    val contactQQs: List<String>,
    val contactType: ContactType,
    val contactValue: String,
    val contactUrl: String,
    val contactWeiXins: List<String>,
    val createDate: String,
    val dateComment: String,
    val displayOrder: Int,
    val endAge: Int,
    val endDate: String,
    val forAudit: Boolean,
    val gender: Gender,
    val jobId: String,
    val jobOS: JobOS,
    val originalApplyAmount: String,
    val priceAmountPerApply: String,
    val salary: Int,
    var salaryDesc: String? = null,
    val salaryPayType: SalaryPayType,
    val salaryType: SalaryType,
    val startAge: Int,
    val startDate: String,
    val tags: List<String>,
    val title: String,
    val validStatus: ValidStatus,
    override val itemType: Int
) : MultiItemEntity
