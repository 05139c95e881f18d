/*
 * Per-user feature flags, each a Boolean, plus a nested Mastercard benefits record with its link.
 */
package com.zalvetec.data.userFeatures.domain

data class Features(
    val curveCardViewAccountLimitsEnabled: Boolean,
    val curveCardViewPinEnabled: Boolean,
    val curveCardCurveFrontendEnabled: Boolean,
    val openBankingEnabled: Boolean,
    val fundingCardDisplayCurrencyEnabled: Boolean,
    val mastercardBenefits: MastercardBenefits,
)
