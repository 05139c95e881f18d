/*
 * Turns contract prices, promotion amounts and minimum durations into display text for the product
 * selector. getFormattedPrice shows the plain regular price unless the contract carries a
 * promotion discount. With a discount, it shows the regular price struck through and dimmed, then
 * a space, then the discount in bold success colour followed by the monthly or yearly suffix. Both
 * price paths take that suffix from the minimum duration type and use an empty one when none is
 * set.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.color
import com.zalvetec.common.ui.ext.space
import com.zalvetec.common.ui.ext.strikethrough
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.ui.product_selector.model.Contract
import com.zalvetec.upgradesubscription.ui.product_selector.model.DurationType
import com.zalvetec.upgradesubscription.ui.product_selector.model.MinimumDuration
import com.zalvetec.upgradesubscription.ui.product_selector.model.Price
import java.math.BigDecimal
import java.util.Currency

fun Contract.getFormattedPrice(context: Context): Spannable? {
    return if (promotionDiscount != null) {
        val suffix = minDuration?.type?.let { type ->
            when (type) {
                DurationType.MONTH -> context.resources.getString(R.string.product_selector_price_monthly_suffix)
                DurationType.YEAR -> context.resources.getString(R.string.product_selector_price_yearly_suffix)
            }
        } ?: ""
        SpannableStringBuilder().apply {
            // With no price, the struck-through part and its trailing space are both left out, so
            // only the promotion remains.
            toPrettyPriceOrNull(context)?.let { regular ->
                append(SpannableString(regular).strikethrough().opaque(context))
                space()
            }
            append(
                SpannableString(promotionDiscount.toText(context).append(suffix))
                    .bold()
                    .color(color = with(ContextExtensions) { context.getThemeAttrColor(R.attr.crvColorSuccess) })
            )
        }
    } else {
        toPrettyPriceOrNull(context)
    }
}

private fun SpannableString.opaque(c: Context) = this.color(color = c.getColor(R.color.opaque_text))

private fun Contract.toPrettyPriceOrNull(c: Context): Spannable? {
    return price?.run {
        // The right-hand currency is the price's own; the local variable only holds its symbol for
        // the format string.
        val currency = currency.symbol
        // Minor units are shifted by the exponent, e.g. 1999 with exponent 2 gives 19.99.
        val value = BigDecimal.valueOf(minorUnits.toLong()).movePointLeft(exponent)

        val suffix = minDuration?.type?.let { type ->
            when (type) {
                DurationType.MONTH -> c.resources.getString(R.string.product_selector_price_monthly_suffix)
                DurationType.YEAR -> c.resources.getString(R.string.product_selector_price_yearly_suffix)
            }
        } ?: ""

        val stringValue = c.resources.getString(R.string.product_selector_price_base, currency, value, suffix)

        SpannableString.valueOf(stringValue)
    }
}

fun MinimumDuration.toPrettyString(context: Context): String {
    val string = when (type) {
        DurationType.MONTH -> R.plurals.premium_view_title_description_time_months
        DurationType.YEAR -> R.plurals.premium_view_title_description_time_years
    }
    // amount both picks the plural form and fills its placeholder, e.g. 12 with MONTH gives the
    // months plural text for 12.
    return context.resources.getQuantityString(string, amount, amount)
}


fun AmountData.toText(context: Context): SpannableStringBuilder {
    return CurrencyFormatUtil.formatCurrency(
        context = context,
        symbol = with(CurrencySymbols) { Currency.getInstance(this@toText.currency.value).getDisplaySymbol() },
        amount = this.minorUnits,
        isCredit = false,
        minorUnits = this.exponent,
        showMinorUnits = true,
    )
}
