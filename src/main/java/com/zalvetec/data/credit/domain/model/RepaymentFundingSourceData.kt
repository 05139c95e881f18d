/*
 * Describes a repayment funding source whose last four digits and expiry may be null.
 */
package com.zalvetec.data.credit.domain.model

data class RepaymentFundingSourceData(
    val id: String,
    val imageUrl: String,
    val nickname: String,
    val lastFourDigits: String?,
    val expiry: ExpiryData?,
)
