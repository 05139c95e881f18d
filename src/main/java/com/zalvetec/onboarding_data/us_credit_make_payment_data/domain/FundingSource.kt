/*
 * Domain model of a payment funding source; card digits, currencies, balances and selection are
 * nullable, while expiry is declared non-null.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.domain

import com.zalvetec.domain.entity.card.Expiry

data class FundingSource(
    val id: String,
    val imageUrl: String,
    val name: String,
    val defaultCurrency: String?,
    val currencies: List<String>?,
    val balance: List<Amount>?,
    val firstSix: String?,
    val lastFour: String?,
    val expiry: Expiry,
    val isSelected: Boolean?
)
