/*
 * Builds the credit ring model from a credit terms summary. The available amount and the limit
 * become currency text, and the ratio between them sets both the ring progress and its colour. A
 * missing available amount gives an empty title, no progress, the default colours and no
 * minimum-cap flag.
 */
package com.zalvetec.credit.model.mapper

import com.zalvetec.credit.R
import com.zalvetec.credit.model.CreditAmountExt
import com.zalvetec.credit.model.CreditTerms
import com.zalvetec.data.credit.domain.model.CreditTermsSummaryData
import com.zalvetec.design.CurrencyFormatUtil

class CreditTermsMapper : CreditAmountExt {

    fun map(data: CreditTermsSummaryData): CreditTerms {
        val available = data.availableCreditAmount?.map()
        val minimum = data.minimumCreditAmount?.map()
        val creditLimit = data.maxCreditAmount.map()

        val formattedAvailable = available?.let {
            CurrencyFormatUtil.formatCurrency(
                it.currency.getSymbol().orEmpty(),
                it.amount,
            )
        }.orEmpty()

        val formattedCreditLimit = CurrencyFormatUtil.formatCurrency(
            creditLimit.currency.getSymbol().orEmpty(),
            creditLimit.amount,
        )

        // For example, 150 available against a 1000 limit gives 0.15 and red. The ranges share
        // endpoints and the first match wins, so 0.2 is red and 0.4 is amber. Values outside 0..1
        // get the default colours.
        val colorArrayResId = available?.let {
            // Ring colour follows the share of the credit limit still available
            when (it.amount.toDouble() / creditLimit.amount) {
                in 0.0..0.2 -> R.array.ring_red
                in 0.2..0.4 -> R.array.ring_amber
                in 0.4..1.0 -> R.array.ring_green
                else -> R.array.default_ring_colors
            }
        } ?: R.array.default_ring_colors

        // Set when available credit is at or below the minimum, for example 50 available against a
        // minimum of 50.
        val showCaptionIcon = available != null && minimum != null && available.amount <= minimum.amount

        val availableReferenceValue = available?.let { it.amount.toDouble() / creditLimit.amount }

        return CreditTerms(
            title = formattedAvailable,
            subtitle = formattedCreditLimit,
            topCaption = com.zalvetec.strings.R.string.my_credit_ring_caption_credit_available,
            progressColors = colorArrayResId,
            isMinimumCap = showCaptionIcon,
            progress = availableReferenceValue,

        )
    }
}
