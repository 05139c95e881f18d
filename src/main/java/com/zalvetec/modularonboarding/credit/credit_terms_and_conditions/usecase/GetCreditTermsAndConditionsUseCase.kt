/*
 * Loads the credit terms for the current step and turns the repository response into a result for
 * the screen. It maps the journey to its API type and calls the repository. On success it combines
 * the credit product name from the response with a provider flag read locally from
 * ApplicationPreferences. NoInternet and ServerError pass straight through as the matching result
 * cases.
 */
package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.usecase

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.model.GetCreditTermsAndConditionsResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.CreditTermsAndConditionsRepository
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.model.GetCreditTermsAndConditionsResponse

class GetCreditTermsAndConditionsUseCase(
    private val repository: CreditTermsAndConditionsRepository,
    private val applicationPreferences: ApplicationPreferences
) {
    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): GetCreditTermsAndConditionsResult {
        return when (val result = repository.getCreditTermsAndConditions(
            journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
            step = step
        )) {
            GetCreditTermsAndConditionsResponse.NoInternet -> GetCreditTermsAndConditionsResult.NoInternet

            GetCreditTermsAndConditionsResponse.ServerError -> GetCreditTermsAndConditionsResult.ServerError

            is GetCreditTermsAndConditionsResponse.Success -> GetCreditTermsAndConditionsResult.Success(
                creditProductName = result.creditProductName,
                isSamsungUser = applicationPreferences.userWasProvidedBySamsung()
            )
        }
    }
}
