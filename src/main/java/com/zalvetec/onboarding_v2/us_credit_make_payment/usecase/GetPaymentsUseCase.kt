/*
 * Loads payments data for a journey and step, and turns the repository response into
 * GetPaymentsResult. The journey is converted to its API journey type before the call, and the
 * step is passed on unchanged.
 */
package com.zalvetec.onboarding_v2.us_credit_make_payment.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.us_credit_make_payment_data.repository.UsCreditPaymentRepository
import com.zalvetec.onboarding_data.us_credit_make_payment_data.repository.model.GetUsCreditPaymentsDataResponse

class GetPaymentsUseCase(
    private val repository: UsCreditPaymentRepository
) {

    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): GetPaymentsResult {
        // There is no else branch, so every response subtype must be listed here. NoInternet maps
        // to NoNetwork, and Success is smart-cast so its paymentsData can be read.
        return when(
            val response = repository.getUsCreditPaymentsData(
                journey = JourneyMapper.toApiOnboardingJourneyType(journey),
                step = step
            )
        ) {
            is GetUsCreditPaymentsDataResponse.NoInternet -> GetPaymentsResult.NoNetwork
            is GetUsCreditPaymentsDataResponse.ServerError -> GetPaymentsResult.UnhandledError
            is GetUsCreditPaymentsDataResponse.Success -> GetPaymentsResult.Success(response.paymentsData)
        }
    }
}
