/*
 * Declares the data-layer contract for placing the card order, returning a sealed
 * OrderCardResponse instead of throwing on failure.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.domain

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.ordercurvecard.domain.entity.OrderCardResponse

interface OrderCardRepository {

    suspend fun orderCurveCard(
        step: OnboardingStep.OrderCurveCard,
        orderPhysicalCard: Boolean,
        journey: Journey
    ): OrderCardResponse
}
