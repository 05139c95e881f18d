/*
 * Reads the credit introduction state for a journey and step from the repository and converts it
 * for callers. The navigation journey is converted to its API type before the call. Each
 * repository response is then matched to the result of the same name, and on success only the
 * proceed flag and product name are copied across.
 */
package com.zalvetec.modularonboarding.credit.credit_introduction.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_introduction.repository.CreditIntroductionStatusRepository
import com.zalvetec.onboarding_data.credit_introduction.repository.model.GetCreditIntroductionStateResponse

class GetCreditIntroductionStateUseCase(
    private val repository: CreditIntroductionStatusRepository
) {
    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): GetCreditIntroductionStateResult {
        // The repository works with the API journey type, so the mapping has to come first.
        val journeyType = JourneyMapper.toApiOnboardingJourneyType(journey)
        return when (val response =
           repository.getCreditIntroductionState(journeyType, step)) {
            is GetCreditIntroductionStateResponse.Success ->
                GetCreditIntroductionStateResult.Success(
                    allowUserToProceed = response.allowUserToProceed,
                    productName = response.productName
                )

            is GetCreditIntroductionStateResponse.ServerError ->
                GetCreditIntroductionStateResult.ServerError

            // Matched by equality as a single object. Because the when has no else branch, any new
            // response case must get a branch here before the code compiles.
            GetCreditIntroductionStateResponse.NoInternet ->
                GetCreditIntroductionStateResult.NoInternet
        }
    }
}
