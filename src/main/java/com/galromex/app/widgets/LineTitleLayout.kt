package com.galromex.app.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.club.study.hr.R

/**
 * A section title row: a short accent bar followed by the android:text given in the layout. The
 * code only shows or hides it. Without android:text it stays an ordinary LinearLayout.
 */
class LineTitleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        val title = a.getText(0)
        a.recycle()
        if (title != null) {
            val density = resources.displayMetrics.density
            gravity = Gravity.CENTER_VERTICAL
            val bar = View(context)
            bar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            addView(bar, LayoutParams((3 * density).toInt(), (14 * density).toInt()))
            val titleView = TextView(context)
            titleView.text = title
            titleView.textSize = 15f
            titleView.setTypeface(titleView.typeface, Typeface.BOLD)
            titleView.setTextColor(ContextCompat.getColor(context, R.color.color303133))
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.marginStart = (8 * density).toInt()
            addView(titleView, lp)
        }
    }
}
