/*
 * Pairs a last-four-digits string with an ExpiryModel value.
 */
package com.zalvetec.data.openBanking.repository.models

data class DetailsModel(
    val lastFourDigits: String,
    val expiry: ExpiryModel,
)
