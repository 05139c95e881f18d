package com.zalvetec.onboarding_v2.us_welcome_beta.use_case

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

interface GetUsWelcomeToBetaPayload {

    sealed class UsWelcomeToBetaPayloadResponse {
        /**
         * These fields copy title, body and buttonText from the response payload.
         */
        data class Success(
            val title: String,
            val body: String,
            val buttonText: String,
        ) : UsWelcomeToBetaPayloadResponse()

        /**
         * A singleton with no detail about the failure.
         */
        object Error : UsWelcomeToBetaPayloadResponse()
    }

    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): UsWelcomeToBetaPayloadResponse
}
