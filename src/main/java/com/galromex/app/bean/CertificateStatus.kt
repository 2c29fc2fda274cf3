/*
 * Certificate status entry with the same fields as ApplyStatus; itemType selects its row layout in
 * multi-type adapters.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CertificateStatus(val checked: Boolean,
                             val code: String,
                             val name: String,
                             val no: Int,
                             override val itemType: Int) : MultiItemEntity
