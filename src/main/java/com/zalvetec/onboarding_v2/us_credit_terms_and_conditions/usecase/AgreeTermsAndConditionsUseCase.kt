/*
 * Sends the user's agreement to the terms for an onboarding step. It maps the navigation journey
 * to its API type and calls the repository. It then converts each response case into the matching
 * AgreeTermsAndConditionsResult, so callers never handle repository types.
 */
package com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.us_terms_and_conditions.repository.TermsAndConditionsRepository
import com.zalvetec.onboarding_data.us_terms_and_conditions.repository.model.AgreeTermsAndConditionsResponse

class AgreeTermsAndConditionsUseCase(
    private val repository: TermsAndConditionsRepository
) {

    suspend operator fun invoke(journey: Journey, step: OnboardingStep<out Payload>): AgreeTermsAndConditionsResult {
        // The repository takes the API journey type rather than the navigation Journey, so this
        // mapping has to happen before the call.
        val onboardingJourney = JourneyMapper.toApiOnboardingJourneyType(journey)
        // This when is used as an expression with no else, so it must cover every response
        // subtype, and a new subtype needs its own branch here.
        return when (val response = repository.agreeWithTermsAndConditions(onboardingJourney, step)) {
            is AgreeTermsAndConditionsResponse.Success -> {
                AgreeTermsAndConditionsResult.Success(response.onboardingState)
            }
            is AgreeTermsAndConditionsResponse.ServerError -> {
                AgreeTermsAndConditionsResult.ServerError(response.fallbackMessage)
            }
            is AgreeTermsAndConditionsResponse.NoInternet -> {
                AgreeTermsAndConditionsResult.NoInternet
            }
        }
    }
}
