/*
 * Lays out a section heading with a title, an optional meta text and an optional action button
 * inside a ConstraintLayout. The constructor inflates the layout, calls hideWhenEmpty on meta and
 * action, fills all three from XML attributes and applies a header type. setHeaderType then sets
 * the header's own vertical padding and the title's typography for either a smaller caption-style
 * heading or a larger headline-style one.
 */
package com.zalvetec.design.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R
import com.zalvetec.design.listItem.hideWhenEmpty
import com.zalvetec.design.typography.TextExt
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class SectionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    enum class HeaderType {
        SECONDARY, PRIMARY
    }

    val title: MaterialTextView by lazy { this.findViewById<MaterialTextView>(R.id.txtTitle) }
    val meta: MaterialTextView by lazy { this.findViewById<MaterialTextView>(R.id.txtMeta) }
    val action: MaterialButton by lazy { this.findViewById<MaterialButton>(R.id.btnAction) }

    init {
        View.inflate(context, R.layout.section_header, this)

        meta.hideWhenEmpty()
        action.hideWhenEmpty()

        attrs?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SectionHeader)

            typedArray.getString(R.styleable.SectionHeader_title)?.let { this.title.text = it }
            // Unlike the title, meta and action are always overwritten, with an empty string when
            // their attribute is absent, so text from the layout never survives for them.
            this.meta.text = typedArray.getString(R.styleable.SectionHeader_meta) ?: ""
            this.action.text = typedArray.getString(R.styleable.SectionHeader_action) ?: ""

            val index = typedArray.getInt(R.styleable.SectionHeader_headerType, HeaderType.SECONDARY.ordinal)
            // headerType is an enum ordinal: 0 is SECONDARY (also the default), 1 is PRIMARY, and
            // any other value throws.
            val type = HeaderType.values()[index]
            setHeaderType(type)

            typedArray.recycle()
        }
    }

    fun setHeaderType(headerType: HeaderType) {
        // Both spacings are resolved whichever type is chosen; a null context falls back to 0
        // padding.
        val cardSpaceY = context?.let { ContextExtensions.getThemeAttrDimen(it, R.attr.spaceX0_5) } ?: 0
        val autoSpaceY = context?.let { ContextExtensions.getThemeAttrDimen(it, R.attr.spaceX1) } ?: 0
        // Horizontal padding is always reset to 0. SECONDARY pads spaceX0_5 above and below;
        // PRIMARY has no top padding and spaceX1 below.
        when (headerType) {
            HeaderType.SECONDARY ->
                setPadding(0, cardSpaceY, 0, cardSpaceY)
            HeaderType.PRIMARY ->
                setPadding(0, 0, 0, autoSpaceY)
        }

        when (headerType) {
            HeaderType.SECONDARY -> {
                TextViewCompat.setTextAppearance(
                    title,
                    ContextExtensions.getThemeAttrStyle(
                        title.context,
                        R.attr.textAppearanceCaption
                    )
                )
                title.setTypeface(title.typeface, Typeface.BOLD)
                TextExt.setBaselineSpace(
                    title,
                    R.dimen.caption_first_baseline_top,
                    R.dimen.caption_last_baseline_bottom
                )
                title.isAllCaps = true
            }
            HeaderType.PRIMARY -> {
                TextViewCompat.setTextAppearance(
                    title,
                    ContextExtensions.getThemeAttrStyle(
                        title.context,
                        R.attr.textAppearanceHeadline6
                    )
                )
                TextExt.setBaselineSpace(
                    title,
                    R.dimen.h6_first_baseline_top,
                    R.dimen.h6_last_baseline_bottom
                )
                // Reset explicitly so that switching from SECONDARY back to PRIMARY drops the
                // all-caps title.
                title.isAllCaps = false
            }
        }
    }
}
