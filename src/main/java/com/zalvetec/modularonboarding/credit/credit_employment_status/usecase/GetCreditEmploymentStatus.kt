/*
 * Loads the employment-status options for an onboarding step and converts them into UI holders.
 * The journey is translated to its API journey type before the repository call. On success,
 * UNKNOWN statuses are dropped, and each remaining status is converted with map() using the
 * response's selectedEmploymentStatus. Its isLastItem flag is then set, and the credit product
 * name passes through unchanged. Each failure response becomes a result with no data.
 */
package com.zalvetec.modularonboarding.credit.credit_employment_status.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_employment_status.model.EmploymentStatusMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_employment_status.repository.CreditEmploymentStatusRepository
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.EmploymentStatusData
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.GetCreditEmploymentStatusResponse

class GetCreditEmploymentStatus(private val repository: CreditEmploymentStatusRepository) :
    EmploymentStatusMapper {

    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): GetCreditEmploymentStatusResult {
        val onboardingJourneyType = JourneyMapper.toApiOnboardingJourneyType(journey)

        // The when must be exhaustive, so every response variant needs a branch. The ServerError
        // result carries no data whatever the response held, unlike the confirm use case, which
        // keeps a fallback message.
        return when (val response =
            repository.getCreditEmploymentStatus(onboardingJourneyType, step)) {

            is GetCreditEmploymentStatusResponse.Success -> {
                // UNKNOWN entries are dropped before indexing, so isLastItem marks the last known
                // status. For example, [A, UNKNOWN, B] gives A isLastItem=false and B isLastItem=true.
                GetCreditEmploymentStatusResult.Success(
                    info = response.employmentStatus
                        .filter { it != EmploymentStatusData.UNKNOWN }
                        .let { knownStatuses ->
                            knownStatuses.mapIndexed { index, employmentStatusData ->
                                employmentStatusData.map(response.selectedEmploymentStatus).copy(
                                    isLastItem = index + 1 == knownStatuses.size
                                )
                            }
                        },
                    creditProductName = response.creditProductName
                )
            }

            is GetCreditEmploymentStatusResponse.ServerError -> GetCreditEmploymentStatusResult.ServerError

            GetCreditEmploymentStatusResponse.NoInternet -> GetCreditEmploymentStatusResult.NoInternet

            // NotFound is kept apart from ServerError so callers can tell a missing step from a
            // failed request.
            GetCreditEmploymentStatusResponse.NotFound -> GetCreditEmploymentStatusResult.NotFound
        }
    }
}
