package com.app.corelib.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Builds styled text for one TextView: each append starts a segment, the setters style the latest
 * segment, and create puts the result into the TextView.
 */
class TextSpanUtils private constructor(private val textView: TextView) {

    companion object {
        @JvmStatic
        fun with(textView: TextView): TextSpanUtils = TextSpanUtils(textView)
    }

    private val builder = SpannableStringBuilder()

    private var segmentStart = 0

    fun append(text: CharSequence): TextSpanUtils {
        segmentStart = builder.length
        builder.append(text)
        return this
    }

    /** color is a colour value, not a resource id. */
    fun setForegroundColor(color: Int): TextSpanUtils {
        setSpan(ForegroundColorSpan(color))
        return this
    }

    /** size in dp. */
    fun setFontSize(size: Int): TextSpanUtils {
        setSpan(AbsoluteSizeSpan(size, true))
        return this
    }

    fun setClickSpan(clickSpan: ClickableSpan): TextSpanUtils {
        setSpan(clickSpan)
        textView.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    fun create(): SpannableStringBuilder {
        textView.text = builder
        return builder
    }

    private fun setSpan(span: Any) {
        builder.setSpan(span, segmentStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
