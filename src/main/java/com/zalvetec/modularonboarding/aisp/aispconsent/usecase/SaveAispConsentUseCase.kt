/*
 * Sends the authorisation code and state to AispConsentRepository for the journey and step, then
 * maps the response to a save result. NoInternet maps across unchanged, ServerError keeps its code
 * and message, and Success passes on the next step.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.usecase

import com.zalvetec.modularonboarding.aisp.aispconsent.model.SaveAispConsentResult
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.AispConsentRepository
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.model.SaveAispConsentResponse

class SaveAispConsentUseCase(
    private val repository: AispConsentRepository
) {
    /**
     * code comes before state both here and in repository.consent; both are Strings, so a caller
     * passing them by position can swap them without a compile error.
     */
    suspend operator fun invoke(
        journey: Journey,
        code: String,
        state: String,
        step: OnboardingStep<out Payload>
    ): SaveAispConsentResult {
        val responseJourney = JourneyMapper.toApiOnboardingJourneyType(journey)
        return when (val response = repository.consent(code, state, responseJourney, step)) {
            SaveAispConsentResponse.NoInternet -> SaveAispConsentResult.NoInternet
            is SaveAispConsentResponse.ServerError -> SaveAispConsentResult.ServerError(
                code = response.code,
                message = response.message
            )

            is SaveAispConsentResponse.Success -> SaveAispConsentResult.Success(
                next = response.next
            )
        }
    }

}
