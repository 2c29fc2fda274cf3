/*
 * Immutable user profile record holding notice counts, identity strings, EduLevel, Gender and
 * JobType values, and a ProfileDomainItem list.
 */
package com.galromex.app.bean

/**
 * Every property is a val except lastLacation, which defaults to a fixed city string and can be
 * reassigned after construction.
 */
data class UserInfoBean(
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
    var lastLacation: String = "北京"
)
