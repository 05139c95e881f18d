/*
 * Pairs the intro screen content with the confirmation screen content. Unlike ConfirmationScreen,
 * it is not Parcelable itself.
 */
package com.zalvetec.credit.debittocredit.intro.model

data class CreditBinOnboardingData(
    val introScreen: IntroScreen,
    val confirmationScreen: ConfirmationScreen,
)
