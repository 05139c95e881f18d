/*
 * Sends the user's confirmation of the credit introduction step to the repository and converts the
 * reply into this module's result type. The navigation journey is mapped to its API journey type
 * before the call, and each repository response is matched to the result of the same name, with
 * success passing on the response details as the onboarding state.
 */
package com.zalvetec.modularonboarding.credit.credit_introduction.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_introduction.repository.CreditIntroductionStatusRepository
import com.zalvetec.onboarding_data.credit_introduction.repository.model.ConfirmCreditIntroductionStatusResponse

class ConfirmCreditIntroductionStepUseCase(
    private val repository: CreditIntroductionStatusRepository
) {
    suspend operator fun invoke(
        isConfirmed: Boolean,
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditIntroductionStepResult {
        // The repository takes the API journey type, not the navigation Journey, so this mapping
        // has to happen before the call.
        val journeyType = JourneyMapper.toApiOnboardingJourneyType(journey)
        return when (val response =
           repository.confirmCreditIntroductionStep(isConfirmed, journeyType, step)) {
            is ConfirmCreditIntroductionStatusResponse.Success ->
                ConfirmCreditIntroductionStepResult.Success(response.details)

            is ConfirmCreditIntroductionStatusResponse.ServerError ->
                ConfirmCreditIntroductionStepResult.ServerError

            // NoInternet is matched by equality because it is a single object. The when is an
            // expression with no else branch, so a new response case without a branch here fails
            // to compile.
            ConfirmCreditIntroductionStatusResponse.NoInternet ->
                ConfirmCreditIntroductionStepResult.NoInternet
        }
    }
}
