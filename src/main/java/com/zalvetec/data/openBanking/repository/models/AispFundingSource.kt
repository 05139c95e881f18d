/*
 * Holds one funding source: id, nickname, last four digits, expiry month and year, and image URL.
 */
package com.zalvetec.data.openBanking.repository.models

data class AispFundingSource(
    val fundingSourceId: String,
    val nickname: String,
    val lastFourDigits: String,
    val expiryYear: Int,
    val expiryMonth: Int,
    val imageUrl: String,
)
