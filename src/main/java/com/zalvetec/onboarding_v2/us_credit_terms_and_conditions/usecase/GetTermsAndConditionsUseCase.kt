/*
 * Loads the terms and conditions for an onboarding step. It maps the journey to its API type,
 * queries the repository, and converts each response case into the matching
 * GetTermsAndConditionsResult. Unlike the agree flow, the success data is reshaped here, with the
 * raw text converted to TextWithLinks.
 */
package com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.usecase

import com.zalvetec.domain.entity.common.toTextWithLinks
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.us_terms_and_conditions.repository.TermsAndConditionsRepository
import com.zalvetec.onboarding_data.us_terms_and_conditions.repository.model.GetTermsAndConditionsResponse

class GetTermsAndConditionsUseCase(
    private val repository: TermsAndConditionsRepository
) {

    suspend operator fun invoke(journey: Journey, step: OnboardingStep<out Payload>): GetTermsAndConditionsResult {
        val onboardingJourney = JourneyMapper.toApiOnboardingJourneyType(journey)
        return when (val response = repository.getTermsAndConditions(onboardingJourney, step)) {
            is GetTermsAndConditionsResponse.Success -> {
                // The safe call keeps a null text as null instead of failing, and the tables pass
                // through unchanged, including when they are null.
                GetTermsAndConditionsResult.Success(response.termsAndConditionsText?.toTextWithLinks(), response.tables)
            }
            is GetTermsAndConditionsResponse.ServerError -> {
                GetTermsAndConditionsResult.ServerError(response.fallbackMessage)
            }
            is GetTermsAndConditionsResponse.NoInternet -> {
                GetTermsAndConditionsResult.NoInternet
            }
        }
    }
}
