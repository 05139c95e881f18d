/*
 * Represents one selectable repayment card for display, with a helper that turns its last four
 * digits and expiry into one localized subtitle.
 */
package com.zalvetec.credit.ibl.repaymentcard.model

import android.content.Context
import com.zalvetec.credit.R

data class RepaymentFundingCard(
    val id: String,
    val image: String?,
    val nickname: String,
    val last4Digits: String?,
    val expiry: Expiry?,
    val isSelected: Boolean = false
) {
    /**
     * Yields an empty string if expiry or last4Digits is null; otherwise it passes the digits,
     * month and year to the string resource.
     */
    fun toLastFourDigitsAndExpiryText(context: Context): String =
        expiry?.let { expiryInfo ->
            last4Digits?.let { last4Digits ->
                context.getString(
                    R.string.credit_repayment_funding_source_last_four_digits_and_expiry_data,
                    last4Digits,
                    expiryInfo.expireMonth,
                    expiryInfo.expireYear
                )
            }
        }.orEmpty()
}
