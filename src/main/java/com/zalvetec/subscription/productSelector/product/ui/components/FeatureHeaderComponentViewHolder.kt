/*
 * Binds a feature group header inside a layout inflated once through PanelBinding. The base holder
 * receives the panel, not the inner binding's root. The row shows a thumbnail loaded from a URL
 * and tinted with colorOnSurface, and a bold title that is struck through when the group is
 * unavailable. The root's opacity switches between the solid and light text alpha according to
 * availability. Bind sets each visual property every time, so a recycled holder carries nothing
 * over from the component it showed before.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import android.content.res.ColorStateList
import android.text.SpannableString
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.strikethrough
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.ContextExtensions.getThemeAttrStyle
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.ComponentFeatureHeaderBinding
import androidx.core.content.res.ResourcesCompat

class FeatureHeaderComponentViewHolder(
    parent: ViewGroup,
    private val panelBinding: PanelBinding<ComponentFeatureHeaderBinding> = PanelBinding.inflate(
        parent = parent,
        resource = R.layout.component_feature_header,
        bind = ComponentFeatureHeaderBinding::bind,
    )
) : ProductComponentViewHolder(panelBinding.panel) {

    fun bind(component: FeatureHeaderComponent) {
        panelBinding.viewBinding.root.isClickable = false
        panelBinding.viewBinding.icon.run {
            isVisible = true
            loadFromUrl(url = component.thumbnailUrl)
            // The tint overrides the loaded image's own colours with the theme's colorOnSurface.
            imageTintList = ColorStateList.valueOf(
                context.getThemeAttrColor(
                    R.attr.colorOnSurface
                )
            )
        }

        panelBinding.viewBinding.title.run {
            setTextAppearance(
                panelBinding.panel.context.getThemeAttrStyle(R.attr.textAppearanceBody1)
            )
            val text = SpannableString(component.text).bold()
            // Bold is applied first and strikethrough on top of it, so an unavailable title is
            // both bold and struck through.
            this.text = if (!component.available) text.strikethrough() else text
        }

        panelBinding.viewBinding.root.run {
            isClickable = false

            val alpha =
                if (component.available) R.dimen.alpha_text_solid else R.dimen.alpha_text_light
            this.alpha = ResourcesCompat.getFloat(context.resources, alpha)
        }
    }

}
