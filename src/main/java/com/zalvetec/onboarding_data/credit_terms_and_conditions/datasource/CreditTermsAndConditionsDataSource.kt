/*
 * Contract for the terms and conditions step's two suspend operations, each taking the journey
 * type and the current onboarding step and returning a sealed response type.
 */
package com.zalvetec.onboarding_data.credit_terms_and_conditions.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.model.ConfirmCreditTermsAndConditionsResponse
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.model.GetCreditTermsAndConditionsResponse

interface CreditTermsAndConditionsDataSource {

    /**
     * Confirms the step; the remote version wraps the mapped next onboarding state in Success.
     */
    suspend fun confirmCreditTermsAndConditions(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditTermsAndConditionsResponse

    suspend fun getCreditTermsAndConditions(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditTermsAndConditionsResponse

}
