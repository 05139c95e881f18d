/*
 * Sends the employment statuses the user picked for an onboarding step to the repository and turns
 * the reply into a use-case result. The journey is first translated to its API journey type. Only
 * selected holders are converted with map() before the call. Each response variant then maps
 * one-to-one to a result variant, passing success details or the fallback message through
 * unchanged.
 */
package com.zalvetec.modularonboarding.credit.credit_employment_status.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_employment_status.model.EmploymentStatusHolder
import com.zalvetec.modularonboarding.credit.credit_employment_status.model.EmploymentStatusMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_employment_status.repository.CreditEmploymentStatusRepository
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.ConfirmCreditEmploymentStatusResponse

class ConfirmCreditEmploymentStatus(val repository: CreditEmploymentStatusRepository) :
    EmploymentStatusMapper {

    suspend operator fun invoke(
        journey: Journey,
        status: List<EmploymentStatusHolder>,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditEmploymentStatusResult {
        val onboardingJourneyType = JourneyMapper.toApiOnboardingJourneyType(journey)
        // Unselected entries never reach the repository, and with nothing selected an empty list
        // is sent. For example, [A selected, B unselected] sends only A's mapped value.
        val confirmedEmploymentStatuses = status
            .filter { it.isSelected }
            .map { it.map() }

        // The when is used as an expression, so it must cover every response variant; a new
        // variant will not compile until it is mapped here.
        return when (val response = repository.confirmCreditEmploymentStatusStep(
            onboardingJourneyType,
            confirmedEmploymentStatuses,
            step
        )) {

            is ConfirmCreditEmploymentStatusResponse.Success -> ConfirmCreditEmploymentStatusResult.Success(
                response.details
            )

            is ConfirmCreditEmploymentStatusResponse.ServerError -> ConfirmCreditEmploymentStatusResult.ServerError(
                response.fallbackMessage
            )
            // Matched by equality rather than a type check because it is a single instance with no
            // data.
            ConfirmCreditEmploymentStatusResponse.NoInternet -> ConfirmCreditEmploymentStatusResult.NoInternet
        }
    }
}
