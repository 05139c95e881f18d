/*
 * Shows one caption line whose text colour signals its role: the constructor inflates the footer
 * layout, sets the caption from XML and applies a footer type, which setFooterType turns into a
 * theme colour plus an alpha.
 */
package com.zalvetec.design.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R
import com.google.android.material.textview.MaterialTextView

class SectionFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    enum class FooterType {
        REGULAR, HIGHLIGHT, WARNING
    }

    val footer: MaterialTextView by lazy { this.findViewById<MaterialTextView>(R.id.txtCaption) }

    init {
        View.inflate(context, R.layout.section_footer, this)

        attrs?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SectionFooter)

            typedArray.getString(R.styleable.SectionFooter_captionText)?.let { this.footer.text = it }

            // footerType values are enum ordinals (REGULAR 0, HIGHLIGHT 1, WARNING 2); a value
            // past 2 throws, and an absent attribute means REGULAR.
            val index = typedArray.getInt(R.styleable.SectionFooter_footerType, FooterType.REGULAR.ordinal)
            val type = FooterType.values()[index]
            setFooterType(type)

            typedArray.recycle()
        }
    }

    fun setFooterType(footerType: FooterType) {
        // Only the text colour changes: REGULAR and HIGHLIGHT share the on-background colour and
        // differ in alpha, while WARNING uses the error colour at full alpha.
        val (color, alpha) = when (footerType) {
            FooterType.REGULAR ->
                R.attr.crvColorOnBackground to ContextExtensions.AlphaType.TEXT_LIGHTEST
            FooterType.HIGHLIGHT ->
                R.attr.crvColorOnBackground to ContextExtensions.AlphaType.SOLID
            FooterType.WARNING ->
                R.attr.crvColorError to ContextExtensions.AlphaType.SOLID
        }
        footer.setTextColor(ContextExtensions.getThemeAttrColor(context, color, alpha))
    }
}
