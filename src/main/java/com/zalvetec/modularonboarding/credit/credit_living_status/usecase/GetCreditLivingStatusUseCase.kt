/*
 * Loads the living status options for the current journey step and turns them into holders a list
 * screen can render. The journey is converted to its API form and passed with the step to the
 * repository's suspend call. A successful response becomes one holder per option, and failure
 * responses map to matching result objects.
 */
package com.zalvetec.modularonboarding.credit.credit_living_status.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_living_status.model.CreditLivingStatusHolder
import com.zalvetec.modularonboarding.credit.credit_living_status.model.GetCreditLivingStatusResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_living_status.repository.CreditLivingStatusRepository
import com.zalvetec.onboarding_data.credit_living_status.repository.model.GetCreditLivingStatusResponse

class GetCreditLivingStatusUseCase(
    private val repository: CreditLivingStatusRepository,
) {
    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): GetCreditLivingStatusResult {
        val onboardingJourney = JourneyMapper.toApiOnboardingJourneyType(journey)
        return when (
            val result = repository.getLivingStatus(
                journeyTypeData = onboardingJourney,
                step = step,
            )
        ) {
            is GetCreditLivingStatusResponse.Success -> {
                // Each holder's flags come from equality checks. With options [A, B, C] and B
                // selected, only B is marked selected and only C is marked last. If the selected
                // status matches no option, no holder is selected. On an empty list map never runs
                // the lambda, so last() is never reached and cannot throw.
                val holders = result.livingStatusTypes.map { type ->
                    CreditLivingStatusHolder(
                        status = type,
                        isSelected = type == result.selectedLivingStatus,
                        isLastItem = type == result.livingStatusTypes.last(),
                    )
                }

                // The product name is forwarded unchanged alongside the built holders.
                GetCreditLivingStatusResult.Success(
                    livingStatusTypes = holders,
                    creditProductName = result.creditProductName,
                )
            }

            // Failures carry no data and keep the no-connection and server-error cases apart for
            // the caller.
            GetCreditLivingStatusResponse.NoInternet -> GetCreditLivingStatusResult.NoInternet
            GetCreditLivingStatusResponse.ServerError -> GetCreditLivingStatusResult.ServerError
        }
    }
}
