/*
 * Asks the KYB repository to continue onboarding as a customer and turns its response into this
 * use case's own result type. The journey is converted to the API journey type before the call,
 * and each response variant maps onto exactly one result variant, carrying the onboarding state or
 * fallback message across unchanged.
 */
package com.zalvetec.onboarding_v2.kyb_failed.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.kyb.data.KYBRepository
import com.zalvetec.onboarding_v2.kyb_failed.data.model.ContinueAsCustomerResponse

public class ContinueAsCustomer(private val repository: KYBRepository) {

    public suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): ContinueAsCustomerResult = when (val response = repository.continueAsCustomer(
        JourneyMapper.toApiOnboardingJourneyType(journey),
        step
    )) {
        is ContinueAsCustomerResponse.Success -> ContinueAsCustomerResult.Success(response.onboardingState)
        is ContinueAsCustomerResponse.ServerError -> ContinueAsCustomerResult.ServerError(response.fallbackMessage)
        // With no else branch this when is exhaustive, so any new response variant needs its own
        // branch here before the code compiles.
        ContinueAsCustomerResponse.NoInternet -> ContinueAsCustomerResult.NoInternet
    }
}
