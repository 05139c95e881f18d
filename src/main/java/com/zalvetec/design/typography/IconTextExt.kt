/*
 * Builds a SpannableString from a string resource and draws the parts marked with a font="icon"
 * annotation in an icon typeface. getTextWithIcons finds those annotation spans and covers each
 * range with an IconTypeFaceSpan. That span changes the paint in the same way when text is
 * measured and when it is drawn: it shifts the baseline, fakes any bold or italic the icon font
 * lacks, and then swaps in the icon typeface.
 */
package com.zalvetec.design.typography

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import com.zalvetec.design.R
import androidx.core.content.res.ResourcesCompat

object IconTextExt {
    /**
     * ascent() is negative, so an ascent of -40 px times this ratio gives a baselineShift of +6
     * px.
     */
    private const val ICON_OFFSET_RATIO = -0.15
    private const val FAKE_ITALIC_SKEW = -0.25f

    fun Context.getTextWithIcons(
        @StringRes stringId: Int,
        @FontRes iconFont: Int = R.font.material_icons_outlined_regular
    ): SpannableString {
        val spannableStringId = getText(stringId)
        val spannableString =
            SpannableString(spannableStringId)
        val annotations =
            spannableString.getSpans(
                0,
                spannableString.length,
                Annotation::class.java
            )
        for (annotation in annotations) {
            if (annotation.key == "font" && annotation.value == "icon") {
                // The font is looked up again for each matching annotation, and a null result
                // skips that range, so it keeps the normal font.
                val typeface = ResourcesCompat.getFont(
                    this,
                    iconFont
                )
                if (typeface != null) {
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the annotated
                    // range out of the icon font.
                    spannableString.setSpan(
                        IconTypeFaceSpan(
                            typeface
                        ),
                        spannableString.getSpanStart(annotation),
                        spannableString.getSpanEnd(annotation),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spannableString
    }

    @Suppress("CanBeParameter")
    class IconTypeFaceSpan(private val typeface: Typeface) :
        MetricAffectingSpan() {
        override fun updateDrawState(drawState: TextPaint) {
            // The same shift is made in updateMeasureState, so the measured line size matches what
            // is drawn.
            drawState.baselineShift += (drawState.ascent() * ICON_OFFSET_RATIO).toInt()
            apply(drawState)
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.baselineShift += (paint.ascent() * ICON_OFFSET_RATIO).toInt()
            apply(paint)
        }

        private fun apply(paint: Paint) {
            // Emulate the styles of the current typeface that the icon typeface lacks
            val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
            // Keeps only the style bits the icon typeface lacks: a BOLD_ITALIC (3) paint with a
            // NORMAL (0) icon font gives 3, so both are faked.
            val fake = oldStyle and typeface.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = FAKE_ITALIC_SKEW
            }
            // The typeface is replaced last because oldStyle must be read from the paint's
            // previous typeface.
            paint.typeface = typeface
        }
    }
}
