/*
 * Declares how the credit step's dependent counts are sent and loaded for one onboarding step and
 * journey. Each outcome comes back as a response object rather than being thrown.
 */
package com.zalvetec.onboarding_data.credit_dependents.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_dependents.repository.model.ConfirmCreditDependentsResponse
import com.zalvetec.onboarding_data.credit_dependents.repository.model.GetCreditDependentsResponse

interface CreditDependentsDataSource {
    /**
     * Submits both counts. The step and the journey together decide where they are stored.
     */
    suspend fun confirmCreditDependents(
        numberOfDependents: Int,
        numberOfDependentsLivingWithYou: Int,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditDependentsResponse
    /**
     * Reads back the counts kept for the step. They may be absent.
     */
    suspend fun getDependents(journeyTypeData: JourneyTypeData, step: OnboardingStep<out Payload>): GetCreditDependentsResponse
}
