/*
 * Immutable user profile record that a multi-type list adapter can show. Implementing
 * MultiItemEntity means the adapter reads itemType to pick a layout for each row.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The caller supplies itemType for each instance, and nothing here fixes its value, so profiles
 * can be shown with different layouts.
 */
data class Profile(
    val acceptNoticeAmount: Int,
    val authValue: String,
    val birthdate: String,
    val channel: String,
    val createDate: String,
    val createDevTypeIds: String,
    val eduLevel: EduLevel,
    val gender: Gender,
    val headIconId: String,
    val headIconUrl: String,
    val interviewNoticeAmount: Int,
    val jobType: JobType,
    val nickname: String,
    val profileDesc: String,
    val profileDomainItems: List<ProfileDomainItem>,
    val profileUpdated: Boolean,

    val realName: String,
    val rejectNoticeAmount: Int,
    val student: Boolean,
    val userId: String,
    override val itemType: Int,
) :MultiItemEntity
