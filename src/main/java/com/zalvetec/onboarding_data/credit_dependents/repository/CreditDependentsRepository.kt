/*
 * Declares the suspending contract for loading and confirming the dependent counts of a credit
 * onboarding step, with results returned as sealed types whose success, no-internet and
 * server-error cases callers branch on.
 */
package com.zalvetec.onboarding_data.credit_dependents.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_dependents.repository.model.ConfirmCreditDependentsResponse
import com.zalvetec.onboarding_data.credit_dependents.repository.model.GetCreditDependentsResponse

interface CreditDependentsRepository {
    suspend fun getDependents(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetCreditDependentsResponse

    /**
     * Both counts arrive as plain Ints, and the interface itself applies no range or ordering
     * check to them.
     */
    suspend fun confirmCreditDependents(
        numberOfDependents: Int,
        numberOfDependentsLivingWithYou: Int,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditDependentsResponse
}
