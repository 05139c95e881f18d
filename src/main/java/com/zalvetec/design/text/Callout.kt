package com.zalvetec.design.text

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R
import com.zalvetec.design.listItem.hideWhenEmpty
import com.zalvetec.design.typography.TextExt
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.res.ResourcesCompat

/**
 * Compound view holding a title and a description. The chosen CalloutType sets their alignment,
 * text appearance and description alpha.
 */
class Callout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.calloutStyle
) : LinearLayout(context, attrs, defStyleAttr) {
    enum class CalloutType {
        LARGE, CALLOUT1, CALLOUT2, CALLOUT3
    }

    /**
     * These lookups are lazy and cache their first result, so they must not be read before the
     * layout is inflated in init.
     */
    val title: MaterialTextView by lazy { this.findViewById<MaterialTextView>(R.id.txtTitle) }
    val description: MaterialTextView by lazy { this.findViewById<MaterialTextView>(R.id.txtDescription) }

    init {
        // Inflation must come first because the lazy title and description lookups below depend on
        // it.
        View.inflate(context, R.layout.callout, this)
        // The title stands above the description (a merge root's orientation is not applied to this view).
        orientation = VERTICAL
        description.hideWhenEmpty()

        // Without XML attributes, setCalloutType is never called, so the title and description
        // keep the layout's own styling until a caller sets a type.
        attrs?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Callout)

            // The title goes through setTitle so XML text also gets its trailing-character colour.
            // The description uses getText, which keeps any styled markup.
            typedArray.getString(R.styleable.Callout_title)?.let { setTitle(it) }
            typedArray.getText(R.styleable.Callout_description)?.let { this.description.text = it }

            val index = typedArray.getInt(R.styleable.Callout_calloutType, CalloutType.LARGE.ordinal)
            // The attribute's integer is used as an enum ordinal. The XML enum values must follow
            // LARGE, CALLOUT1, CALLOUT2, CALLOUT3 in order, and any value outside 0..3 throws
            // here.
            val type = CalloutType.values()[index]
            setCalloutType(type)

            typedArray.recycle()
        }
    }

    /**
     * Every branch sets alignment, gravity, appearance, baseline spacing and description alpha, so
     * calling this again fully replaces the previous type's settings.
     */
    fun setCalloutType(calloutType: CalloutType) {
        when (calloutType) {
            CalloutType.LARGE -> {
                title.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                description.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                title.gravity = Gravity.START
                description.gravity = Gravity.START
                TextViewCompat.setTextAppearance(
                    title,
                    ContextExtensions.getThemeAttrStyle(
                        context,
                        R.attr.textAppearanceHeadline5
                    )
                )
                TextExt.setBaselineSpace(
                    title,
                    R.dimen.h5_first_baseline_top,
                    R.dimen.h5_last_baseline_bottom
                )
                // Bold is applied after setTextAppearance, which sets the typeface itself and
                // would otherwise undo it.
                title.setTypeface(title.typeface, Typeface.BOLD)
                description.alpha = ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)

            }
            CalloutType.CALLOUT1 -> {
                title.textAlignment = View.TEXT_ALIGNMENT_CENTER
                description.textAlignment = View.TEXT_ALIGNMENT_CENTER
                title.gravity = Gravity.CENTER_HORIZONTAL
                description.gravity = Gravity.CENTER_HORIZONTAL
                TextViewCompat.setTextAppearance(
                    title,
                    ContextExtensions.getThemeAttrStyle(
                        context,
                        R.attr.textAppearanceHeadline5
                    )
                )
                TextExt.setBaselineSpace(
                    title,
                    R.dimen.h5_first_baseline_top,
                    R.dimen.h5_last_baseline_bottom
                )
                title.setTypeface(title.typeface, Typeface.BOLD)
                description.alpha = ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
            }
            CalloutType.CALLOUT2 -> {
                title.textAlignment = View.TEXT_ALIGNMENT_CENTER
                description.textAlignment = View.TEXT_ALIGNMENT_CENTER
                title.gravity = Gravity.CENTER_HORIZONTAL
                description.gravity = Gravity.CENTER_HORIZONTAL
                TextViewCompat.setTextAppearance(
                    title,
                    ContextExtensions.getThemeAttrStyle(
                        context,
                        R.attr.textAppearanceHeadline6
                    )
                )
                TextExt.setBaselineSpace(
                    title,
                    R.dimen.h6_first_baseline_top,
                    R.dimen.h6_last_baseline_bottom
                )
                description.alpha = ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
            }
            CalloutType.CALLOUT3 -> {
                title.textAlignment = View.TEXT_ALIGNMENT_CENTER
                description.textAlignment = View.TEXT_ALIGNMENT_CENTER
                title.gravity = Gravity.CENTER_HORIZONTAL
                description.gravity = Gravity.CENTER_HORIZONTAL
                TextViewCompat.setTextAppearance(
                    title,
                    ContextExtensions.getThemeAttrStyle(
                        context,
                        R.attr.textAppearanceHeadline6
                    )
                )
                TextExt.setBaselineSpace(
                    title,
                    R.dimen.h6_first_baseline_top,
                    R.dimen.h6_last_baseline_bottom
                )
                // CALLOUT3 is the only type that dims the description to the light alpha.
                description.alpha = ResourcesCompat.getFloat(resources, R.dimen.alpha_text_light)
            }
        }
    }

    // Colours a trailing non-word character (e.g. punctuation) with the primary colour
    fun setTitle(text: String) {
        val builder = SpannableStringBuilder(text)
        val color = ContextExtensions.getThemeAttrColor(
            title.context,
            R.attr.crvColorPrimary
        )
        // The string must end in a non-word character, meaning anything other than a letter, digit
        // or underscore. For "Hello!" the span covers index 5..6 and colours the "!". An empty
        // string never matches. Because '.' stops at line breaks, a multi-line title never matches
        // either.
        val regex = Regex(".*[\\W]$")
        if (text.matches(regex)) {
            builder.setSpan(
                ForegroundColorSpan(color),
                text.length - 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        title.text = builder
    }
}
