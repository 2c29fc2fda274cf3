/*
 * Builds a fully configured QMUI list row in one call.
 */
package com.app.corelib.widgets

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView

object ListItemFactory {

    /**
     * An empty detailsTxt becomes null, so the row shows no detail text. The same holds for
     * iconResId 0 and the icon.
     */
    fun createListItem(
        ctx: Context,
        iconResId: Int = 0,
        titleTxt: String,
        detailsTxt: String = "",
        orientation: Int = 0,
        accessoryType: Int = QMUICommonListItemView.ACCESSORY_TYPE_NONE,
        listener: View.OnClickListener,
    ): QMUICommonListItemView {
        val listItem = QMUICommonListItemView(ctx)
        listItem.text = titleTxt
        // Without an icon (iconResId 0) the item shows none.
        listItem.setImageDrawable(if (iconResId == 0) null else ContextCompat.getDrawable(listItem.context, iconResId))
        listItem.detailText = if ((TextUtils.isEmpty(detailsTxt)))  null else detailsTxt
        listItem.accessoryType = accessoryType
        listItem.orientation = orientation
        listItem.setOnClickListener(listener)
        return listItem
    }


}
