/*
 * Binds a payment card row into the panel list layout that the fee and payment method rows also
 * use, so each bind sets every part's visibility itself instead of relying on layout defaults. The
 * title is bolded, the card image is cropped into the icon, and the trailing icon, label and
 * divider are hidden.
 */
package com.zalvetec.subscription.planSummary.paymentSummary.items

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.design.ContextExtensions.getThemeAttrDimen
import com.zalvetec.design.ViewExtensions.updateMargins
import com.zalvetec.subscription.planSummary.R
import com.zalvetec.subscription.planSummary.databinding.PanelListItemBinding
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem

internal class CardViewHolder(
    private val parent: ViewGroup,
    private val panelListItem: PanelListItemBinding = PanelListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
) : PaymentSummaryViewHolder(panelListItem.root) {

    fun bind(item: SummaryItem.Card) {
        with(panelListItem.root) {
            // Top and bottom margins both come from the theme's gutter attribute and are reapplied
            // on every bind, so the spacing holds whatever the holder showed before.
            updateMargins(
                top = context.getThemeAttrDimen(R.attr.marginGutter),
                bottom = context.getThemeAttrDimen(R.attr.marginGutter)
            )
        }

        panelListItem.listItem.title.text = SpannableString(item.title).bold()
        panelListItem.listItem.subtitle.text = item.subtitle

        panelListItem.icon.isVisible = true
        panelListItem.icon.image.loadFromUrl(url = item.image) {
            fit = true
            center = LoadImageRequest.Center.Crop()
        }

        panelListItem.listItem.iconEnd.isVisible = false

        panelListItem.label.isVisible = false
        panelListItem.listItem.divider.isVisible = false
    }
}
