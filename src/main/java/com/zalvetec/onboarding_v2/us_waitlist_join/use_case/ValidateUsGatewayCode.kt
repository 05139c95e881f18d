/*
 * Declares a suspendable use case that takes a journey and an onboarding step and answers with one
 * of three outcomes: show the waitlist with its call-to-action buttons, skip the waitlist with a
 * new onboarding state, or fail.
 */
package com.zalvetec.onboarding_v2.us_waitlist_join.use_case

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.us_waitlist_join.ui.UsWaitlistJoinContract

interface ValidateUsGatewayCode {
    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): ValidateUsGatewayCodeResponse

    sealed class ValidateUsGatewayCodeResponse {
        sealed class Success : ValidateUsGatewayCodeResponse() {
            /**
             * The primary button is always present, while the secondary one is nullable.
             */
            data class Waitlist(
                val primaryCta: UsWaitlistJoinContract.State.Cta,
                val secondaryCta: UsWaitlistJoinContract.State.Cta?
            ) : Success()

            data class SkipWaitlist(val onboardingState: OnboardingState) : Success()
        }

        object Error : ValidateUsGatewayCodeResponse()
    }
}
