/*
 * View states for the onboarding intro host. Loading hides the content behind the loading
 * indicator, Loaded shows it, and Error carries the string resources for the error dialog.
 */
package com.zalvetec.onboarding_v2.add_funding_source_intro_v9.ui

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewState
import com.zalvetec.subscription.productSelector.fundingsourceintro.NavigationEvent

sealed class AddFundingSourceIntroOnboardingState : ViewState() {

    data object Loading : AddFundingSourceIntroOnboardingState()
    data object Loaded : AddFundingSourceIntroOnboardingState()
    data class Error(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val navigateNext: NavigationEvent.NavigateNext
    ) : AddFundingSourceIntroOnboardingState()
}
