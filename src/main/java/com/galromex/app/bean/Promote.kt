/*
 * A promotional entry that a multi-item list adapter places by its itemType, with coverImageUrl
 * giving a non-null cover address. Its own Promote fields (button, range, split, top, bottom) let
 * one entry hold child entries, so promotions can nest as a tree.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every property has a default, so the class can be built with no arguments; coverImage then
 * starts as a fresh CoverImage, not null.
 */
data class Promote(

    val columnsPerRow: Int = 0,
    var coverImage: CoverImage? = CoverImage(),
    var coverImageId: String = "",
    val createDate: String = "",
    val displayOrder: Int = 0,
    val promoteDesc: String = "",
    val promoteId: String = "",
    val promoteOS: PromoteOS? = null,
    val promoteType: PromoteType? = null,
    var relatedJob: JobInfoBean? = null,
    val relatedJobGender: RelatedJobGender? = null,
    val relatedJobIds: List<String>? = null,
    val relatedJobSalaryEnd: Int = 0,
    val relatedJobSalaryPayType: RelatedJobSalaryPayType? = null,
    val relatedJobSalaryStart: Int = 0,
    val relatedJobSalaryType: RelatedJobSalaryType? = null,
    val relatedUrl: String = "",
    val subtitle: String = "",
    var title: String = "",
    val relatedPopupUrl: String = "",
    val validStatus: ValidStatus? = null,
    var buttonPromotes: List<Promote>? = null,
    var rangePromotes: List<Promote>? = null,
    var splitPromotes: Promote? = null,
    var topPromote: Promote? = null,
    var bottomPromotes: Promote? = null,
    override var itemType: Int = 0,
) : ProductBean(), MultiItemEntity {
    /**
     * With the default cover, the result is whatever that fresh object's url holds.
     */
    fun coverImageUrl(): String {
        // coverImage is a var and may be null (a null cover from the server); that gives "".
        return coverImage?.url ?: ""
    }
}
