package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Amounts and dates are held as strings. Only licenseImageUrl and jobAmount have defaults; every
 * other value, including itemType overridden from MultiItemEntity, must be passed.
 */
data class Company(
    val balanceAmount: String,
    val certificateDate: String,
    val certificateStatus: CertificateStatus,
    val companyAddress: String,
    val companyCode: String,
    val companyCreateDate: String,
    val companyCreditCode: String,
    val companyDesc: String,
    val companyId: String,
    val companyName: String,
    val companyOrganizeCode: String,
    val companyRegisterAgent: String,
    val companyService: String,
    val companyStatus: String,
    val companyType: String,
    val contactType: ContactType,
    val contactValue: String,
    var licenseImageUrl:String?=null,
    val createDate: String,
    val jobAmount: String = "",
    val jobApplyAmount: String,
    val jobApplyUserAmount: String,
    val priceAmountPerApply: String,
    val profile: Profile,
    override val itemType: Int
) : MultiItemEntity
