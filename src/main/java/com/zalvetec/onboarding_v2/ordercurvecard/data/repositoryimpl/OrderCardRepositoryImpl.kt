/*
 * Links the domain repository to the REST data source: each order call is forwarded unchanged, and
 * its result is converted to the domain response.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.data.repositoryimpl

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.OrderCardDataSource
import com.zalvetec.onboarding_v2.ordercurvecard.domain.OrderCardRepository
import com.zalvetec.onboarding_v2.ordercurvecard.domain.entity.OrderCardResponse

/**
 * Implements the mapper interface only to bring its toOrderCardResponse extension into scope
 * inside this class.
 */
class OrderCardRepositoryImpl(
    private val restDataSource: OrderCardDataSource
) : OrderCardRepository, OrderCardResponseMapper {

    override suspend fun orderCurveCard(
        step: OnboardingStep.OrderCurveCard,
        orderPhysicalCard: Boolean,
        journey: Journey
    ): OrderCardResponse = restDataSource
        .orderCurveCard(step, orderPhysicalCard, journey)
        .toOrderCardResponse()
}
