/*
 * Immutable record of one application: its ids, status, company, job, profile, dates, amount and
 * records, plus itemType, which a multi-type list adapter uses to pick a layout.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SignUpBean(
    val applyId: String,
    val applyStatus: ApplyStatus,
    val channel: String,
    val company: Company,
    val createDate: String,
    val job: Job,
    val lastProcessDate: String,
    val priceAmount: String,
    val profile: Profile,
    val records: List<Record>,
    override val itemType: Int
) : MultiItemEntity
