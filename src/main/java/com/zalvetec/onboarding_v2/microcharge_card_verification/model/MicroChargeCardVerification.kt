/*
 * Pairs a required card id with a nullable code and a nullable flag.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.model

data class MicroChargeCardVerification(
    val cardId: String,
    val verificationCode: String?,
    val isAddFundingCard: Boolean?
)
