/*
 * Runs the credit success check for one journey and step and reports the outcome as UI events.
 * UsCreditSuccessCollector collects the use case result flow, calls back into sendEvent and, for
 * retries, into checkUsCreditSuccess itself.
 */
package com.zalvetec.onboarding_v2.us_credit_success.ui

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.us_credit_success.use_case.GetUsCreditSuccessUseCase

import io.uniflow.android.AndroidDataFlow

class UsCreditSuccessViewModel(
    private val getUsCreditSuccessUseCase: GetUsCreditSuccessUseCase,
    private val journey: Journey,
    private val step: OnboardingStep<out Payload>
) : AndroidDataFlow() {

    fun checkUsCreditSuccess() {
        // action runs the block in a coroutine, which collect needs because it is a suspend call.
        action {
            // The journey is mapped to its API type on each call, so every retry sends the same
            // pair.
            getUsCreditSuccessUseCase(
                journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
                step = step
            ).collect(UsCreditSuccessCollector(this@UsCreditSuccessViewModel))
        }
    }
}
