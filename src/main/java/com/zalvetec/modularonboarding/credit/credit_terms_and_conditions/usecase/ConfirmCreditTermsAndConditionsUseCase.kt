/*
 * Confirms the credit terms step with the repository and turns its response into the result type
 * the presentation layer uses. The journey is mapped to its API journey type before the call. Each
 * repository outcome maps one-to-one onto a result case, and on success the onboarding state is
 * passed through unchanged.
 */
package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.model.ConfirmCreditTermsAndConditionsResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.CreditTermsAndConditionsRepository
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.model.ConfirmCreditTermsAndConditionsResponse

class ConfirmCreditTermsAndConditionsUseCase(
    private val repository: CreditTermsAndConditionsRepository
) {
    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditTermsAndConditionsResult {
        // Because this when is the returned expression, it must cover every response case; there
        // is no else branch, so each response variant needs its own matching result.
        return when (val result = repository.confirmCreditTermsAndConditions(
            journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
            step = step
        )) {
            ConfirmCreditTermsAndConditionsResponse.NoInternet -> ConfirmCreditTermsAndConditionsResult.NoInternet

            ConfirmCreditTermsAndConditionsResponse.ServerError -> ConfirmCreditTermsAndConditionsResult.ServerError

            is ConfirmCreditTermsAndConditionsResponse.Success -> ConfirmCreditTermsAndConditionsResult.Success(
                onboardingState = result.onboardingState
            )
        }
    }
}
