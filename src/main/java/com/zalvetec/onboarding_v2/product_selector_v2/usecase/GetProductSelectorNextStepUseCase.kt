/*
 * Sends the product, design and plan picked on the product selector step, plus a card format, to
 * that step's onboarding endpoint. It then turns the reply into a
 * GetProductSelectorNextStepResult. The caller's journey is mapped to its API type for both the
 * request value and the response mapper, so the request and the parsed state use the same journey
 * type.
 */
package com.zalvetec.onboarding_v2.product_selector_v2.usecase

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.datasource.remote.model.PayloadJson
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_v2.product_selector_v2.data.ProductSelectorService
import com.zalvetec.onboarding_v2.product_selector_v2.data.model.ProductSelectorNextStepRequestJson

internal class GetProductSelectorNextStepUseCase(
    private val service: ProductSelectorService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) {
    /**
     * retrofitApiCall receives four lambdas. call builds the request, taking its URL from
     * step.toOnboardingEndpoint(). success maps the OnboardingStateJson reply into an
     * OnboardingState. failure ignores both of its arguments, so any error reply becomes
     * ServerError. noInternet yields NoInternet. The card format comes from one flag:
     * hasOptedOutOfPhysicalCard true sends VIRTUAL, and false sends PHYSICAL.
     */
    suspend operator fun invoke(
        step: OnboardingStep.ProductSelector,
        journey: Journey,
        productId: String,
        designId: String,
        planId: String,
        hasOptedOutOfPhysicalCard: Boolean,
    ): GetProductSelectorNextStepResult =
        retrofitApiCall(
            call = {
                service.getProductSelectorNextStep(
                    url = step.toOnboardingEndpoint(),
                    journey = JourneyMapper.toApiOnboardingJourneyType(journey).apiValue,
                    request =
                        ProductSelectorNextStepRequestJson(
                            productId = productId,
                            designId = designId,
                            planId = planId,
                            cardFormat =
                            if (hasOptedOutOfPhysicalCard) PayloadJson.CardFormat.VIRTUAL else PayloadJson.CardFormat.PHYSICAL,
                        ),
                )
            },
            success = { response: OnboardingStateJson ->
                GetProductSelectorNextStepResult.Success(
                    details = onboardingStateJsonMapper.map(response, JourneyMapper.toApiOnboardingJourneyType(journey)),
                )
            },
            failure = { _, _ -> GetProductSelectorNextStepResult.ServerError },
            noInternet = { GetProductSelectorNextStepResult.NoInternet },
        )
}
