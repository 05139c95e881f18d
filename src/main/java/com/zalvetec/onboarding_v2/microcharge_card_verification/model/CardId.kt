/*
 * Carries one card identifier string; instances compare equal by that value.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.model

data class CardId(
    val cardId: String
)
