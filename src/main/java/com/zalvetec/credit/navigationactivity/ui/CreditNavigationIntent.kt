/*
 * Lists the inputs the credit navigation logic receives: Init, and signals that an onboarding flow
 * has finished.
 */
package com.zalvetec.credit.navigationactivity.ui

sealed class CreditNavigationIntent {
    data object Init : CreditNavigationIntent()
    data object OnboardingFinished : CreditNavigationIntent()
    /**
     * This is the only intent that carries a result.
     */
    data class OnCreditBinsOnboardingFinished(val success: Boolean) : CreditNavigationIntent()
    data object OnFaafsOnboardingFinished : CreditNavigationIntent()
}
