/*
 * Lists every one-shot event the credit navigation screen can receive: loading toggles,
 * destinations for onboarding, review and rejection, terms, wallet, flex homes and going back.
 * Because the class is sealed, a `when` over these events can be exhaustive.
 */
package com.zalvetec.credit.navigationactivity.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditNavigationEvent : ViewEvent() {
    object HideLoading : CreditNavigationEvent()
    object ShowLoading : CreditNavigationEvent()

    object OpenFaafsOnboarding : CreditNavigationEvent()
    object OpenCreditBinsOnboarding : CreditNavigationEvent()
    object OpenIBLCreditOnboarding : CreditNavigationEvent()
    object OpenIBLCreditOnboardingProcessApplication : CreditNavigationEvent()
    object OpenIBLCreditUnderReview : CreditNavigationEvent()
    object OpenIBLCreditRejected : CreditNavigationEvent()

    object OpenFlexAccountTermsAndConditions : CreditNavigationEvent()

    object OpenIBLCredit : CreditNavigationEvent()

    object NavigateToWallet : CreditNavigationEvent()

    /**
     * As a data object, its toString prints just the name, whereas the plain objects above print
     * with a hash code.
     */
    data object OpenInactiveFlexHome : CreditNavigationEvent()

    data object OpenFlexHome : CreditNavigationEvent()

    object GoBack : CreditNavigationEvent()
}
