/*
 * Stateless navigation events sent from the onboarding screen to open one of two onboarding flows.
 */
package com.zalvetec.credit.faafs.wallet.onboarding.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditWalletFaafsOnboardingEvent : ViewEvent() {

    object NavigateToFaafsOnboarding : CreditWalletFaafsOnboardingEvent()

    object NavigateToCreditBinsOnboarding : CreditWalletFaafsOnboardingEvent()
}
