/*
 * Holds a repayment funding source and formats its card digits and expiry into one localized label
 * through a string resource.
 */
package com.zalvetec.credit.model

import android.content.Context

import com.zalvetec.credit.R

data class RepaymentFundingSource(
    val id: String,
    val nickname: String,
    val imageUrl: String?,
    private val lastFourDigits: String?,
    private val expiry: Expiry?,
) {

    data class Expiry(
        val month: Int,
        val year: Int,
    )

    fun toLastFourDigitsAndExpiryText(context: Context): String {
        /**
         * Both parts are needed, so if either is null the label is empty rather than partly
         * filled.
         */
        if (expiry == null || lastFourDigits == null) return ""

        return context.getString(
            R.string.credit_repayment_funding_source_last_four_digits_and_expiry_data,
            lastFourDigits,
            expiry.month,
            expiry.year,
        )
    }
}
