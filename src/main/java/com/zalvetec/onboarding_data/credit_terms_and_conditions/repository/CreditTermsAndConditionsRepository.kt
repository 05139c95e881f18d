/*
 * Contract the onboarding flow uses to fetch and confirm credit terms and conditions for a journey
 * and onboarding step. Results are sealed types with Success, NoInternet and ServerError cases, so
 * callers branch with when.
 */
package com.zalvetec.onboarding_data.credit_terms_and_conditions.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.model.ConfirmCreditTermsAndConditionsResponse
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.model.GetCreditTermsAndConditionsResponse

interface CreditTermsAndConditionsRepository {

    /**
     * On success, returns the onboarding state that the confirmation produced.
     */
    suspend fun confirmCreditTermsAndConditions(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditTermsAndConditionsResponse

    /**
     * On success, returns the credit product name to show with the terms.
     */
    suspend fun getCreditTermsAndConditions(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditTermsAndConditionsResponse
}
