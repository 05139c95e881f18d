/*
 * Declares suspending calls that load the employment status options for a credit onboarding step
 * and submit the chosen statuses, each returning a sealed response type that the caller branches
 * on.
 */
package com.zalvetec.onboarding_data.credit_employment_status.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.ConfirmCreditEmploymentStatusResponse
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.EmploymentStatusData
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.GetCreditEmploymentStatusResponse

interface CreditEmploymentStatusRepository {

    suspend fun getCreditEmploymentStatus(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetCreditEmploymentStatusResponse

    /**
     * The statuses go in as a list, so more than one can be confirmed for the same step.
     */
    suspend fun confirmCreditEmploymentStatusStep(
        journeyTypeData: JourneyTypeData,
        employmentStatus: List<EmploymentStatusData>,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditEmploymentStatusResponse
}
