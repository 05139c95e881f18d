/*
 * Models the intro screen's view states. Only Loaded carries data, the onboarding data to show,
 * while Initial and Loading are data-less singletons.
 */
package com.zalvetec.credit.debittocredit.intro.ui

import com.zalvetec.credit.debittocredit.intro.model.CreditBinOnboardingData
import com.zalvetec.presenter.ViewState

sealed class DebitToCreditIntroState : ViewState() {
    object Initial : DebitToCreditIntroState()
    object Loading : DebitToCreditIntroState()
    data class Loaded(val creditBinOnboardingData: CreditBinOnboardingData) : DebitToCreditIntroState()
}
