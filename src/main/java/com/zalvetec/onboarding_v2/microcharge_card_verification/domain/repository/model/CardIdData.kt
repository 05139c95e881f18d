/*
 * Holds one card identifier string as a value with data-class equality.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.domain.repository.model

data class CardIdData(
    val cardId: String
)
