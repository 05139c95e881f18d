/*
 * Binds a fee row: the title shows the fee text and the end label shows either a localized free
 * string or a formatted amount. Subtitle and icons are cleared and the label is made visible, the
 * opposite of the card and payment method rows that share this layout.
 */
package com.zalvetec.subscription.planSummary.paymentSummary.items

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.color
import com.zalvetec.common.ui.formater.AmountDataFormatter
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.subscription.planSummary.R
import com.zalvetec.subscription.planSummary.databinding.PanelListItemBinding
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem

internal class FeeViewHolder(
    private val parent: ViewGroup,
    private val panelListItem: PanelListItemBinding = PanelListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
) : PaymentSummaryViewHolder(panelListItem.root) {

    fun bind(item: SummaryItem.Fee) {
        panelListItem.listItem.title.text = item.text
        panelListItem.listItem.subtitle.text = ""
        panelListItem.icon.isVisible = false
        panelListItem.listItem.iconEnd.isVisible = false

        // Free shows the free string in the success color, while Paid formats its amount with
        // AmountDataFormatter in the on-background color.
        val text = when (item.feeAmount) {
            SummaryItem.Fee.FeeAmount.Free -> SpannableString(parent.context.getString(R.string.free))
                .color(color = parent.context.getThemeAttrColor(R.attr.crvColorSuccess))

            is SummaryItem.Fee.FeeAmount.Paid -> SpannableString(AmountDataFormatter.format(item.feeAmount.amount, parent.context))
                .color(color = parent.context.getThemeAttrColor(R.attr.crvColorOnBackground))
        }

        // Only total rows call bold() on the span before it is put on the label.
        if (item.isTotal) {
            text.bold()
        }

        panelListItem.label.title.text = text
        panelListItem.label.isVisible = true
    }
}
