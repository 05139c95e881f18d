/*
 * Turns the user's plan summary choices into a POST request for the next onboarding step and wraps
 * the outcome in GetPlanSummaryNextStepResult. The step supplies the endpoint URL and the journey
 * becomes a query value. On success the response body is mapped into an OnboardingState, and both
 * failure paths collapse to fixed result objects.
 */
package com.zalvetec.onboarding_v2.plan_summary_v2.usecase

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.datasource.remote.model.PayloadJson
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_v2.plan_summary_v2.data.PlanSummaryService
import com.zalvetec.onboarding_v2.plan_summary_v2.data.model.PlanSummaryNextStepRequestJson

/**
 * Keeps no state between calls. Each invocation builds its own request from its arguments, so one
 * instance can serve repeated calls.
 */
class GetPlanSummaryNextStepUseCase(
    private val service: PlanSummaryService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper
) {
    /**
     * hasOptedOutOfPhysicalCard picks the card format: true sends VIRTUAL and false sends
     * PHYSICAL. A null fundingSourceId is passed into the request unchanged. Anything routed to
     * the failure callback becomes ServerError, and both of its arguments are dropped. A
     * connectivity problem yields NoInternet. The journey is converted to its API type twice: once
     * for the query parameter and once for the response mapping.
     */
    suspend operator fun invoke(
        step: OnboardingStep.ProductSelectorPlanSummary,
        journey: Journey,
        productId: String,
        designId: String,
        planId: String,
        hasOptedOutOfPhysicalCard: Boolean,
        fundingSourceId: String?
    ): GetPlanSummaryNextStepResult =
        retrofitApiCall(
            call = {
                val endpoint = step.toOnboardingEndpoint()
                val apiValue = JourneyMapper.toApiOnboardingJourneyType(journey).apiValue
                val cardFormat = if (hasOptedOutOfPhysicalCard) PayloadJson.CardFormat.VIRTUAL else PayloadJson.CardFormat.PHYSICAL
                val requestJson = PlanSummaryNextStepRequestJson(
                    productId = productId,
                    designId = designId,
                    planId = planId,
                    cardFormat = cardFormat,
                    fundingSourceId = fundingSourceId
                )
                service.getPlanSummaryNextStep(
                    url = endpoint,
                    journey = apiValue,
                    request = requestJson
                )
            },
            success = {
                GetPlanSummaryNextStepResult.Success(
                    details = onboardingStateJsonMapper.map(
                        onboardingStateJson = it,
                        journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey)
                    )
                )
            },
            failure = { _, _ -> GetPlanSummaryNextStepResult.ServerError },
            noInternet = { GetPlanSummaryNextStepResult.NoInternet }
        )
}
