/*
 * Binds one feature row inside a PanelBinding-wrapped layout. Available features get a check icon
 * tinted with the success colour. Unavailable ones get a close icon tinted with colorOnSurface.
 * The description is parsed from HTML and struck through when the feature is unavailable. Every
 * property is set on each bind, so a recycled holder keeps no state from the previous feature.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import android.content.res.ColorStateList
import android.text.SpannableString
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalvetec.common.ui.ext.strikethrough
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.ContextExtensions.getThemeAttrStyle
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.ComponentFeatureItemBinding
import androidx.core.text.HtmlCompat
import androidx.core.content.res.ResourcesCompat

class FeatureItemComponentViewHolder(
    parent: ViewGroup,
    private val panelBinding: PanelBinding<ComponentFeatureItemBinding> = PanelBinding.inflate(
        parent = parent,
        resource = R.layout.component_feature_item,
        bind = ComponentFeatureItemBinding::bind
    )
) : ProductComponentViewHolder(panelBinding.panel) {

    fun bind(component: FeatureItemComponent) {
        panelBinding.viewBinding.icon.run {
            setImageResource(if (component.available) R.drawable.ic_outline_check_24 else R.drawable.ic_outline_close_24)

            val iconTint =
                if (component.available) R.attr.crvColorSuccess else R.attr.colorOnSurface
            imageTintList = ColorStateList.valueOf(context.getThemeAttrColor(iconTint))
            isVisible = true
        }

        panelBinding.viewBinding.description.run {
            setTextAppearance(context.getThemeAttrStyle(R.attr.textAppearanceBody2))
            setTextColor(context.getThemeAttrColor(R.attr.colorOnSurface))

            // Feature text is HTML; parse it before styling
            var spannable = SpannableString(HtmlCompat.fromHtml(component.text, 0))
            // The HtmlCompat flag 0 is FROM_HTML_MODE_LEGACY. The strikethrough is then added to
            // the parsed spannable, not to the raw markup.
            if (!component.available) {
                spannable = spannable.strikethrough()
            }
            // The description stays at solid alpha, but a child's alpha multiplies with the
            // root's. An unavailable row is therefore dimmed by the root's light value below.
            alpha = ResourcesCompat.getFloat(context.resources, R.dimen.alpha_text_solid)

            text = spannable
        }

        panelBinding.viewBinding.root.run {
            isClickable = false

            val alpha =
                if (!component.available) R.dimen.alpha_text_light else R.dimen.alpha_text_solid
            this.alpha = ResourcesCompat.getFloat(context.resources, alpha)
        }
    }
}
