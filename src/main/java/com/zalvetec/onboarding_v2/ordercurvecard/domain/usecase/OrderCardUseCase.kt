/*
 * Runs the order request through OrderCardRepository and turns each OrderCardResponse into the
 * matching OrderCardResult, so callers never see repository types.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.domain.usecase

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.ordercurvecard.domain.OrderCardRepository
import com.zalvetec.onboarding_v2.ordercurvecard.domain.entity.OrderCardResponse

class OrderCardUseCase(
    private val orderCardRepository: OrderCardRepository
) {

    suspend operator fun invoke(
        step: OnboardingStep.OrderCurveCard,
        orderPhysicalCard: Boolean,
        journey: Journey
    ): OrderCardResult {
        // The when is an expression over a sealed class, so adding a response subtype fails
        // compilation here until it is mapped; a null fallbackMsg passes through unchanged as a
        // null error.
        return when (val response = orderCardRepository.orderCurveCard(step, orderPhysicalCard, journey)) {
            is OrderCardResponse.Success -> OrderCardResult.Success(response.onboardingState)
            is OrderCardResponse.ServerError -> OrderCardResult.GenericError(response.fallbackMsg)
            is OrderCardResponse.NoInternet -> OrderCardResult.NoNetworkError
        }
    }
}
