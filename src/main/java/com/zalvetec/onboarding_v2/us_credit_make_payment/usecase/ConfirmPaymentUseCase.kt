/*
 * Confirms a payment through the repository and turns its response into ConfirmPaymentResult, so
 * callers never handle repository response types. The amount, funding source and step are passed
 * straight through; only the journey is converted first.
 */
package com.zalvetec.onboarding_v2.us_credit_make_payment.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.Amount
import com.zalvetec.onboarding_data.us_credit_make_payment_data.repository.UsCreditPaymentRepository
import com.zalvetec.onboarding_data.us_credit_make_payment_data.repository.model.ConfirmUsCreditPaymentResponse

class ConfirmPaymentUseCase(
    private val repository: UsCreditPaymentRepository
) {

    /**
     * Journey is converted to its API journey type before the repository call; the
     * fundingSourceId is passed on unchanged.
     */
    suspend operator fun invoke(
        amount: Amount,
        fundingSourceId: String,
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): ConfirmPaymentResult {
        // The when is used as an expression and has no else branch, so it must cover every
        // response subtype. If a new subtype is added, this stops compiling until it is mapped.
        // ServerError becomes the generic UnhandledError, and Success is smart-cast to read its
        // onboardingState.
        return when(
            val response = repository.confirmPayment(
                amount = amount,
                fundingSourceId = fundingSourceId,
                journey = JourneyMapper.toApiOnboardingJourneyType(journey),
                step = step
            )
        ) {
            is ConfirmUsCreditPaymentResponse.ServerError -> ConfirmPaymentResult.UnhandledError
            is ConfirmUsCreditPaymentResponse.Success -> ConfirmPaymentResult.Success(response.onboardingState)
            is ConfirmUsCreditPaymentResponse.NoInternet -> ConfirmPaymentResult.NoNetwork
        }
    }
}
