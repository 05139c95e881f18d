/*
 * The result of submitting credit onboarding. On Success the view model starts polling the product
 * state.
 */
package com.zalvetec.credit.debittocredit.confirmation.usecase

sealed class CreditBinOnboardingResult {
    object Success : CreditBinOnboardingResult()

    object ServerError : CreditBinOnboardingResult()

    object NoInternet : CreditBinOnboardingResult()
}
