/*
 * Fills one transaction row: the clickable panel, title, icon, amount with its status line, and
 * divider. Grouping flags from the adapter set the panel's corners through the mapper and hide the
 * divider under a group's last row. Visibility, colour and alpha are written on each bind, so a
 * reused holder does not keep the look of the entry it showed before.
 */
package com.zalvetec.credit.faafs.repaidtransactions.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ListItemFaafsPastTransactionPageBinding
import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransaction
import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransactionStatus
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.listItem.ListItemTextAlphaType

/**
 * Defines a [RecyclerView.ViewHolder] that displays each Credit Flex Past Transaction item on the [CreditFaafsPastTransactionListAdapter].
 * It also enables click handling for the item.
 *
 * @property onItemClick is invoked with the item when its panel is clicked.
 */
internal class CreditFaafsPastTransactionViewHolder(
    private val binding: ListItemFaafsPastTransactionPageBinding,
    private val onItemClick: (CreditFaafsPastTransaction.ListItem) -> Unit,
    private val mapper: CreditFaafsPastTransactionAdapterMapper,
) : RecyclerView.ViewHolder(
    binding.root,
) {

    fun bind(
        item: CreditFaafsPastTransaction.ListItem,
        isFirstItemInGroup: Boolean,
        isLastItemInGroup: Boolean,
    ) {
        binding.listItemFaafsPastTransactionPanel.let {
            // Setting a listener replaces the one from the holder's previous item, so a click
            // reports the item bound last.
            it.setOnClickListener { _ ->
                onItemClick(item)
            }
            it.setShapeAppearanceModel(
                mapper.getShapeAppearanceModel(
                    it.context,
                    isFirstItemInGroup,
                    isLastItemInGroup
                ),
            )
        }

        binding.listItemFaafsPastTransactionListItem.let {
            // Repayments show a fixed charge title instead of their own transactionTitle.
            it.title.text = if (item.isRepayment)
                it.context.getString(R.string.faafs_past_transaction_charge_title)
            else item.transactionTitle

            val subtitle = mapper.formatSubtitle(item)
            it.subtitle.visibility = if (subtitle == null || subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
            // When the subtitle is null the old text stays in place, but the view is already GONE,
            // so it is not seen.
            if (subtitle != null) it.subtitle.text = subtitle
        }
        binding.listItemFaafsPastTransactionImage.image.setImageResource(item.transactionIcon)

        binding.listItemFaafsPastTransactionCurrency.let {
            it.title.text = item.principalAmount

            val subTitleAlpha = ListItemTextAlphaType.LIGHT
            // Defaults are reset on every bind, so a reused holder that last showed a FAILED item
            // returns to the normal colour and a solid amount.
            var textColor =
                ContextExtensions.getThemeAttrColor(
                    it.context,
                    com.zalvetec.design.R.attr.crvColorOnBackground,
                )
            var amountTitleAlpha = ListItemTextAlphaType.SOLID

            // Declined items get the declined colour and a lighter amount title.
            if (item.status == CreditFaafsPastTransactionStatus.FAILED) {
                textColor = ContextCompat.getColor(
                    itemView.context,
                    R.color.list_item_curve_flex_charges_declined_status_color,
                )
                amountTitleAlpha = ListItemTextAlphaType.LIGHT
            }

            val formattedSubtitle =
                mapper.formatSubCurrencyText(
                    it.context,
                    item,
                )
            it.subtitle.visibility = if (formattedSubtitle == null || formattedSubtitle.isBlank()) View.GONE else View.VISIBLE
            if (formattedSubtitle != null) {
                it.subtitle.text = formattedSubtitle
            }

            it.setTitleAlpha(amountTitleAlpha)
            it.setSubtitleAlpha(subTitleAlpha)

            // The colour reaches only the status line under the amount; the amount title changes
            // through alpha alone.
            it.subtitle.setTextColor(textColor)
        }
        // The last row of a group has no divider below it.
        binding.listItemFaafsPastTransactionDivider.visibility = if (isLastItemInGroup) View.GONE else View.VISIBLE
    }
}
