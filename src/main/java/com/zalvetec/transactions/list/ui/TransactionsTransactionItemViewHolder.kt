/*
 * Binds one transaction row: its name, time, two styled amount lines, leading image and click
 * callback. Each amount is built as spannable text from an optional plus sign and then either a
 * formatted string resource or a currency-formatted value. The amount is then tinted with a theme
 * color at an alpha read from a dimen resource, and it is bolded when flagged. setImage clears the
 * previous image state before applying the new one, because the same holder is bound again with
 * other items.
 */
package com.zalvetec.transactions.list.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.core.view.isVisible
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.color
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.icon.IconSize
import com.zalvetec.design.icon.IconType
import com.zalvetec.transactions.api.model.Transaction
import com.zalvetec.transactions.list.R
import com.zalvetec.transactions.list.databinding.TransactionsItemViewBinding
import com.zalvetec.transactions.list.model.TransactionsListItem
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

internal class TransactionsTransactionItemViewHolder(
    private val binding: TransactionsItemViewBinding,
    private val onTransactionClicked: (Transaction<*>) -> Unit,
) : TransactionsListItemViewHolder(binding.root) {

    /**
     * The alpha dimen is a float fraction scaled to 0..255 and clamped; for example 0.6 becomes
     * 153.
     */
    private fun colorFromAttr(@AttrRes colorAttr: Int, @DimenRes alpha: Int = R.dimen.alpha_text_solid): Int {
        val alphaInt = ((getFloat(alpha) * 255).toInt()).coerceIn(0, 255)
        return ColorUtils.setAlphaComponent(ContextExtensions.getThemeAttrColor(binding.root.context, colorAttr), alphaInt)
    }

    /**
     * Reads a float stored as a dimen resource through ResourcesCompat.
     */
    private fun getFloat(@DimenRes id: Int) = ResourcesCompat.getFloat(binding.root.context.resources, id)

    private fun setImage(element: TransactionsListItem.TransactionItem) {
        binding.listItemImg.run {
            // Clears color, background, drawable and initials first so that a reused holder shows
            // nothing left from the previous row.
            setColor(Color.TRANSPARENT)
            image.setBackgroundColor(Color.TRANSPARENT)
            image.setImageDrawable(null)
            title.isVisible = false
            // Only one of the three image kinds is applied; each kind sets its own icon type at
            // medium size.
            when (val image = element.image) {
                is TransactionsListItem.TransactionItem.Image.Category -> {
                    setImageType(IconType.CATEGORY, IconSize.MEDIUM)
                    this.image.setBackgroundColor(Color.TRANSPARENT)
                    this.image.setImageResource(image.imageId)
                }

                is TransactionsListItem.TransactionItem.Image.ColorResource -> {
                    setImageType(IconType.AVATAR, IconSize.MEDIUM)
                    setColor(image.colorId)
                    this.image.setImageResource(image.imageId)
                }

                is TransactionsListItem.TransactionItem.Image.ColorText -> {
                    // Initials are drawn as text in the title view, which is shown only in this
                    // branch.
                    setImageType(IconType.INITIALS, IconSize.MEDIUM)
                    setColor(image.colorId)
                    title.setText(image.text)
                    title.isVisible = true
                }
            }

        }
    }

    private fun TransactionsListItem.TransactionItem.Amount.toFormattedAmount(): CharSequence {
        return SpannableStringBuilder().also {
            // A plus sign is added only when isPlus is set; otherwise the text is used exactly as
            // produced below.
            if (isPlus) {
                it.append("+")
            }
            it.append(
                when (val title = text) {
                    is TransactionsListItem.TransactionItem.Text.Resource ->
                        binding.root.context.getString(title.id, *title.args.toTypedArray())

                    is TransactionsListItem.TransactionItem.Text.Simple ->
                        CurrencyFormatUtil.formatCurrency(
                            binding.root.context,
                            SpannableStringBuilder(title.value)
                        )
                }
            )
        }
    }

    private fun TransactionsListItem.TransactionItem.Amount.toText(): CharSequence {
        return SpannableStringBuilder().also {
            it.append(toFormattedAmount())
            // Color and bold are applied after the whole amount has been appended, so they act on
            // the finished text.
            it.color(color = colorFromAttr(colorAttr, alpha))
            if (isBold) {
                it.bold()
            }
        }
    }

    override fun bind(element: TransactionsListItem) {
        // Throws IllegalArgumentException if the adapter binds any other item type to this holder.
        require(element is TransactionsListItem.TransactionItem)
        // The surface tint is set again on every bind rather than once at creation.
        binding.root.setBackgroundTintList(
            ColorStateList.valueOf(ContextExtensions.getThemeAttrColor(binding.root.context, R.attr.crvColorSurface))
        )
        binding.listItemCurrency.subCurrency.alpha = getFloat(R.dimen.alpha_text_solid)
        binding.root.title.text = element.name
        binding.root.subtitle.text = element.time
        // SPANNABLE keeps the color and bold spans on the displayed text.
        binding.listItemCurrency.currency.setText(element.amountTitle.toText(), TextView.BufferType.SPANNABLE)
        binding.listItemCurrency.subCurrency.setText(element.amountSubtitle.toText(), TextView.BufferType.SPANNABLE)
        // The listener is replaced on every bind so that it captures the current element's
        // transaction.
        itemView.setOnClickListener { onTransactionClicked(element.transaction) }
        setImage(element)
    }
}
