/*
 * Binds the fixed "add funding source" row. The icon's background is the category pink at reduced
 * opacity, and the icon is an outlined plus tinted with the theme's primary color. Row clicks go
 * to the supplied callback. The holder keeps no state, so each bind call rebuilds the colors, the
 * icon and the listener from resources.
 */
package com.zalvetec.subscribe.ui.fundingSourceSelection.adapter

import android.graphics.Color
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.databinding.ItemSelectFundingSourceAddFundingSourceSubscribeBinding

class SubscribeAddFundingSourceViewHolder(
    private val binding: ItemSelectFundingSourceAddFundingSourceSubscribeBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val INSTITUTION_BG_ALPHA_FACTOR = 0.15 // 15% opacity
        private const val MAX_LIGHT = 255
    }

    fun bind(onAddFundingSourceClicked: () -> Unit) {
        val pink = ContextCompat.getColor(binding.root.context, R.color.category_pink)
        // The target alpha is 255 × 0.15 = 38.25, which truncates to 38. coerceAtMost caps it at
        // the pink's own alpha, so a color that is already more translucent is never made more
        // opaque.
        val alpha = (MAX_LIGHT * INSTITUTION_BG_ALPHA_FACTOR).toInt()
            .coerceAtMost(Color.alpha(pink))
        val pinkWithAlpha = Color.argb(
            alpha,
            Color.red(pink),
            Color.green(pink),
            Color.blue(pink)
        )
        binding.subscribeSelectFundingSourceAddFundingSourceIcon.image.setBackgroundColor(
            pinkWithAlpha
        )
        binding.subscribeSelectFundingSourceAddFundingSourceIcon.image.setImageDrawable(
            AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_outline_add)
        )
        binding.subscribeSelectFundingSourceAddFundingSourceIcon.image.drawable.setTint(
            binding.root.context.getThemeAttrColor(R.attr.crvColorPrimary)
        )
        binding.subscribeSelectFundingSourceAddFundingSource.setOnClickListener {
            onAddFundingSourceClicked()
        }
    }
}
