/*
 * Declares the data-layer contract for the card order call; the repository later converts its
 * REST-level result into the domain response.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.entity.OrderCardRestResponse

interface OrderCardDataSource {

    suspend fun orderCurveCard(
        step: OnboardingStep.OrderCurveCard,
        orderPhysicalCard: Boolean,
        journey: Journey
    ): OrderCardRestResponse
}
