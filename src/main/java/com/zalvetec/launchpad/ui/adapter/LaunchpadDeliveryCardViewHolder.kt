/*
 * Shows card delivery progress across three stages: ordered, shipped and delivered. The item's
 * status sets the progress bar value. Stage by stage, it also decides whether that TextView gets
 * the filled check icon at solid alpha or the outline circle at the lightest alpha. No click
 * listener is bound for this row.
 */
package com.zalvetec.launchpad.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.launchpad.R
import com.zalvetec.launchpad.databinding.ItemLaunchpadDeliveryCardBinding
import com.zalvetec.launchpad.model.CardDeliveryStatus
import com.zalvetec.launchpad.model.LaunchpadItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

internal class LaunchpadDeliveryCardViewHolder(
    private val binding: ItemLaunchpadDeliveryCardBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * setCompoundDrawables draws with the drawable's current bounds, so callers must set bounds
     * first; only the left slot is filled and the other three are cleared.
     */
    private fun TextView.setDrawable(drawable: Drawable?) {
        setCompoundDrawables(drawable, null, null, null)
    }

    fun bind(item: LaunchpadItem.DeliveryCard) {
        with(binding){
            cardDeliveryTitle.title.text = item.title
            cardDeliveryTitle.subtitle.text = item.subtitle
            cardDeliveryImage.image.loadFromUrl(url = item.iconUrl)
            cardDeliveryProgress.progress = item.status.progress

            // Both icons are fetched again on every bind; each instance is shared by all the
            // stages it is set on.
            val icon =
                AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_round_check_circle_24)
            val disabledIcon =
                AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_outline_circle_24)

            val iconSize =
                root.context.resources.getDimensionPixelSize(R.dimen.launchpad_delivery_stage_icon_size)

            // A new drawable's bounds are empty, so without these calls the icons would not show
            // under setCompoundDrawables; iconSize is the dimension resource in pixels.
            icon?.setBounds(0,0,iconSize, iconSize)
            disabledIcon?.setBounds(0,0, iconSize, iconSize)

            // Example: SHIPPED gives ordered and shipped the check at solid alpha, and delivered
            // the outline at lightest alpha. If a drawable lookup returns null, the let blocks are
            // skipped and that TextView keeps whatever icon it had before.
            when(item.status){
                CardDeliveryStatus.CURVE_CARD_ORDERED -> {
                    disabledIcon?.let {
                        cardDeliveryDelivered.setDrawable(it)
                        cardDeliveryShipped.setDrawable(it)
                    }

                    icon?.let {
                        cardDeliveryOrdered.setDrawable(it)
                    }

                    cardDeliveryOrdered.alpha = ResourcesCompat.getFloat(root.resources, R.dimen.alpha_text_solid)
                    cardDeliveryShipped.alpha = ResourcesCompat.getFloat(root.resources, R.dimen.alpha_text_lightest)
                    cardDeliveryDelivered.alpha = ResourcesCompat.getFloat(root.resources, R.dimen.alpha_text_lightest)
                }
                CardDeliveryStatus.CURVE_CARD_SHIPPED -> {
                    icon?.let {
                        cardDeliveryShipped.setDrawable(it)
                        cardDeliveryOrdered.setDrawable(it)
                    }
                    disabledIcon?.let { cardDeliveryDelivered.setDrawable(it) }

                    cardDeliveryOrdered.alpha = ResourcesCompat.getFloat(root.resources, R.dimen.alpha_text_solid)
                    cardDeliveryShipped.alpha = ResourcesCompat.getFloat(root.resources, R.dimen.alpha_text_solid)
                    cardDeliveryDelivered.alpha = ResourcesCompat.getFloat(root.resources, R.dimen.alpha_text_lightest)
                }
                // Delivered is the only branch that uses no outline icon, since every stage is
                // complete.
                CardDeliveryStatus.CURVE_CARD_DELIVERED -> {
                    icon?.let {
                        cardDeliveryDelivered.setDrawable(it)
                        cardDeliveryShipped.setDrawable(it)
                        cardDeliveryOrdered.setDrawable(it)
                    }

                    cardDeliveryOrdered.alpha = ResourcesCompat.getFloat(root.resources, R.dimen.alpha_text_solid)
                    cardDeliveryShipped.alpha = ResourcesCompat.getFloat(root.resources, R.dimen.alpha_text_solid)
                    cardDeliveryDelivered.alpha = ResourcesCompat.getFloat(root.resources, R.dimen.alpha_text_solid)
                }
            }
        }
    }
}
