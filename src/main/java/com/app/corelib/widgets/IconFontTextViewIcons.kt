package com.app.corelib.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView for icon glyphs (text such as R.string.xebd6). The app ships no icon font, so the
 * glyph is drawn with the default typeface.
 */
class IconFontTextViewIcons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr)
