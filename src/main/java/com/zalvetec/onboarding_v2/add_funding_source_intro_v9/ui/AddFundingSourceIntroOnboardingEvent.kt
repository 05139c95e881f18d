/*
 * One-off view event telling the host fragment to move onboarding to the given state.
 */
package com.zalvetec.onboarding_v2.add_funding_source_intro_v9.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.presenter.ViewEvent

internal sealed class AddFundingSourceIntroOnboardingEvent : ViewEvent() {

    data class NavigateNext(val onboardingState: OnboardingState) : AddFundingSourceIntroOnboardingEvent()
}
