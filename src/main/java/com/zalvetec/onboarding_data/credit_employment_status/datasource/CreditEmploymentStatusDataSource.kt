/*
 * Declares the two suspending operations of the credit employment-status onboarding step: loading
 * the statuses a user may choose, then confirming their choice. Both take the journey type and the
 * current step.
 */
package com.zalvetec.onboarding_data.credit_employment_status.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.ConfirmCreditEmploymentStatusResponse
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.EmploymentStatusData
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.GetCreditEmploymentStatusResponse

interface CreditEmploymentStatusDataSource {

  suspend fun getCreditEmploymentStatus(
    journeyTypeData: JourneyTypeData,
    step: OnboardingStep<out Payload>,
  ): GetCreditEmploymentStatusResponse

  /**
   * Submits the chosen statuses for the given step and returns the resulting response, which is
   * distinct from the one returned by the fetch.
   */
  suspend fun confirmCreditEmploymentStatusStep(
    journeyTypeData: JourneyTypeData,
    employmentStatus: List<EmploymentStatusData>,
    step: OnboardingStep<out Payload>,
  ): ConfirmCreditEmploymentStatusResponse
}
