/*
 * Confirms the user's chosen living status with the repository and turns the repository's answer
 * into the result type the caller works with. The navigation journey is first converted to its API
 * form, then sent with the selected status and the current step through the repository's suspend
 * call. The when then maps each response case to its matching result.
 */
package com.zalvetec.modularonboarding.credit.credit_living_status.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_living_status.model.ConfirmCreditLivingStatusResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_living_status.repository.CreditLivingStatusRepository
import com.zalvetec.onboarding_data.credit_living_status.repository.model.ConfirmCreditLivingStatusResponse
import com.zalvetec.onboarding_data.credit_living_status.repository.model.CreditLivingStatus

class ConfirmCreditLivingStatusUseCase(
    private val repository: CreditLivingStatusRepository,
) {
    suspend operator fun invoke(
        selectedLivingStatus: CreditLivingStatus,
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditLivingStatusResult {
        // The repository takes the API journey type rather than the navigation Journey, so the
        // conversion must happen before the call.
        val onboardingJourney = JourneyMapper.toApiOnboardingJourneyType(journey)
        return when (
            val result = repository.confirmLivingStatus(
                selectedLivingStatus = selectedLivingStatus,
                journeyTypeData = onboardingJourney,
                step = step,
            )
        ) {
            is ConfirmCreditLivingStatusResponse.Success -> {
                // Only the success case carries data, and its next value is passed on unchanged so
                // the caller can move forward.
                ConfirmCreditLivingStatusResult.Success(result.next)
            }

            // Failure cases carry no payload and map to separate result objects, so the caller can
            // tell a missing connection from a server failure.
            ConfirmCreditLivingStatusResponse.NoInternet -> ConfirmCreditLivingStatusResult.NoInternet
            ConfirmCreditLivingStatusResponse.ServerError -> ConfirmCreditLivingStatusResult.ServerError
        }
    }
}
