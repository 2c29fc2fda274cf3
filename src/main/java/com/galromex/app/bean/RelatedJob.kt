/*
 * Immutable job record mixing plain values with nested types such as Company, JobOS and GenderX;
 * itemType fulfils MultiItemEntity for multi-type lists.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Dates stay raw strings and priceAmountPerApply is text, unlike the Int counts; equality compares
 * every field, including the lists.
 */
data class RelatedJob(
    val applyAmount: Int,
    val bodyText: String,
    val company: Company,
    val contactQQs: List<String>,
    val contactType: ContactTypeX,
    val contactValue: String,
    val contactWeiXins: List<String>,
    val createDate: String,
    val dateComment: String,
    val displayOrder: Int,
    val endAge: Int,
    val endDate: String,
    val forAudit: Boolean,
    val gender: GenderX,
    val jobId: String,
    val jobOS: JobOS,
    val originalApplyAmount: Int,
    val priceAmountPerApply: String,
    val salary: Int,
    val salaryPayType: SalaryPayType,
    val salaryType: SalaryType,
    val startAge: Int,
    val startDate: String,
    val tags: List<String>,
    val title: String,
    val validStatus: ValidStatus,
    override val itemType: Int
) : MultiItemEntity
