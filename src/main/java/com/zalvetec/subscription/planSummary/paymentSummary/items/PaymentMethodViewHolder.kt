/*
 * Binds the chosen payment method row and, when the item allows it, makes the row a tap target
 * that calls onPaymentMethodClicked. Clickability, the trailing chevron and the listener are all
 * set on every bind, so a recycled holder never keeps the state of an earlier item.
 */
package com.zalvetec.subscription.planSummary.paymentSummary.items

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.subscription.planSummary.R
import com.zalvetec.subscription.planSummary.databinding.PanelListItemBinding
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem

internal class PaymentMethodViewHolder(
    parent: ViewGroup,
    private val onPaymentMethodClicked: () -> Unit,
    private val panelListItem: PanelListItemBinding = PanelListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
) : PaymentSummaryViewHolder(panelListItem.root) {

    fun bind(item: SummaryItem.PaymentMethod) {
        panelListItem.listItem.title.text = item.title

        // The subtitle is forced to one line and cut off at the end, so long text never makes the
        // row taller.
        panelListItem.listItem.subtitle.apply {
            text = item.subtitle
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
        }

        panelListItem.icon.isVisible = true
        panelListItem.icon.image.loadFromUrl(url = item.image) {
            fit = true
            center = LoadImageRequest.Center.Crop()
        }

        panelListItem.label.isVisible = false
        panelListItem.listItem.iconEnd.isVisible = item.isClickEnabled
        panelListItem.listItem.divider.isVisible = false
        panelListItem.listItem.isClickable = item.isClickEnabled

        if (item.isClickEnabled) {
            panelListItem.listItem.iconEnd.setImageResource(R.drawable.ic_outline_navigate_next_24)
            panelListItem.listItem.setOnClickListener { onPaymentMethodClicked() }
        } else {
            // Resource 0 clears the chevron, and isClickable is reset after the listener is
            // removed because Android's setOnClickListener marks the view clickable even when
            // given null.
            panelListItem.listItem.iconEnd.setImageResource(0)
            panelListItem.listItem.setOnClickListener(null)
            panelListItem.listItem.isClickable = false
        }
    }
}
