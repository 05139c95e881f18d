/*
 * Runs the funding-source intro onboarding screen. init sets the Loaded state. next sets Loading,
 * then asks the change-state use case to advance the given step for the onboarding journey. On
 * failure it sets an Error state; on success it sends a NavigateNext event that carries the new
 * onboarding state.
 */
package com.zalvetec.onboarding_v2.add_funding_source_intro_v9.ui

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_v2.R
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscription.productSelector.fundingsourceintro.NavigationEvent

class AddFundingSourceIntroOnboardingViewModel(
    private val changeOnboardingStateUseCase: ChangeOnboardingStateUseCase
) : UnidirectionalViewPresenter() {

    fun init() = action {
        setState(AddFundingSourceIntroOnboardingState.Loaded)
    }

    /**
     * Loading stays until the call returns. A failure replaces it with Error, using the generic
     * title and message and NavigationEvent.NavigateNext. A success sets no state and only sends
     * the event.
     */
    fun next(step: OnboardingStep.AddFundingSourceIntro) = action {
        setState(AddFundingSourceIntroOnboardingState.Loading)

        // The journey is always ONBOARDING here, mapped to its API type and sent with an empty
        // change request.
        val data = JourneyMapper.toApiOnboardingJourneyType(Journey.ONBOARDING)
        when (val result = changeOnboardingStateUseCase(step, data, ChangeStateRequest.Empty)) {
            is ChangeOnboardingStateUseCase.Result.Error -> setState(
                AddFundingSourceIntroOnboardingState.Error(
                    R.string.generic_error_title,
                    R.string.error_generic_message,
                    NavigationEvent.NavigateNext
                )
            )

            is ChangeOnboardingStateUseCase.Result.Success -> sendEvent(
                AddFundingSourceIntroOnboardingEvent.NavigateNext(
                    result.onboardingState
                )
            )
        }
    }
}
