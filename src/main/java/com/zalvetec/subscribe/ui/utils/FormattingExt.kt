/*
 * Builds display text for contract prices. With no promotion, getFormattedPrice returns the plain
 * regular price. With a promotion, it appends the regular price struck through in an opaque
 * colour, then a space, then the promotional amount with its duration suffix in bold success
 * colour. The regular price comes from toPrettyPriceOrNull, which returns null when the contract
 * has no price. The promotional amount comes from toText.
 */
package com.zalvetec.subscribe.ui.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.core.text.toSpannable
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.color
import com.zalvetec.common.ui.ext.space
import com.zalvetec.common.ui.ext.strikethrough
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.model.Contract
import com.zalvetec.subscribe.model.DurationType
import java.math.BigDecimal
import java.util.Currency

fun Contract.getFormattedPrice(context: Context): Spannable? =
    if (promotionDiscount == null) {
        toPrettyPriceOrNull(context)
    } else {
        SpannableStringBuilder().apply {
            // The suffix depends on the minimum duration's type. It is empty when no minimum
            // duration or type is set.
            val priceSuffix = minimumDuration?.durationType?.let {
                when (it) {
                    DurationType.MONTH -> context.resources.getString(
                        R.string.product_selector_price_monthly_suffix,
                    )
                    DurationType.YEAR -> context.resources.getString(
                        R.string.product_selector_price_yearly_suffix,
                    )
                }
            } ?: ""
            // When the contract has no price, only the promotional amount is shown.
            toPrettyPriceOrNull(context)?.let { regular ->
                append(SpannableString(regular).strikethrough().opaque(context))
                space()
            }
            append(
                SpannableString(promotionDiscount.toText(context).append(priceSuffix))
                    .color(color = ContextExtensions.getThemeAttrColor(context, R.attr.crvColorSuccess))
                    .bold()
            )
        }
    }

private fun SpannableString.opaque(context: Context): SpannableString =
    color(color = context.getColor(R.color.opaque_text))

private fun Contract.toPrettyPriceOrNull(context: Context): Spannable? = price?.run {
    // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO 4217
    // currency.
    val currency = Currency.getInstance(this.currency.value)
    val code = with(CurrencySymbols) { currency.getDisplaySymbol() }
    // Minor units are shifted left by the exponent, so 1999 with exponent 2 gives 19.99.
    val majorUnits = BigDecimal.valueOf(minorUnits).movePointLeft(exponent)
    val priceSuffix = minimumDuration?.durationType?.let {
        when (it) {
            DurationType.MONTH -> context.resources.getString(
                R.string.product_selector_price_monthly_suffix,
            )
            DurationType.YEAR -> context.resources.getString(
                R.string.product_selector_price_yearly_suffix,
            )
        }
    } ?: ""
    context.resources.getString(R.string.product_selector_price_base, code, majorUnits, priceSuffix).toSpannable()
}

fun AmountData.toText(context: Context): SpannableStringBuilder {
    val currency = Currency.getInstance(this.currency.value)
    val code = with(CurrencySymbols) { currency.getDisplaySymbol() }
    // Formatting is handed to CurrencyFormatUtil with the display symbol, the minor units and the
    // exponent.
    return CurrencyFormatUtil.formatCurrency(context, code, this.minorUnits, false, this.exponent, true)
}
