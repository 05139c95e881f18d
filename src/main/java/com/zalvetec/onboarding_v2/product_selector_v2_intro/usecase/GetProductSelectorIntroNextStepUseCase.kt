/*
 * Requests the onboarding state that follows the product selector intro step and turns the outcome
 * of that network call into a GetProductSelectorIntroNextStepResult. The step gives the endpoint
 * URL and the journey gives the request parameter. No state is kept between calls.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_intro.usecase

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_v2.product_selector_v2_intro.data.ProductSelectorIntroService

class GetProductSelectorIntroNextStepUseCase(
    private val service: ProductSelectorIntroService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) {
    /**
     * The JSON goes through onboardingStateJsonMapper. Every failure becomes ServerError, and both
     * failure arguments are discarded. The no-connection case becomes NoInternet. JourneyMapper
     * converts the journey twice: once for the apiValue sent in the request, and once for the
     * value passed to the mapper.
     */
    suspend operator fun invoke(
        step: OnboardingStep.ProductSelectorIntro,
        journey: Journey,
    ): GetProductSelectorIntroNextStepResult =
        retrofitApiCall(
            call = {
                service.getProductSelectorIntroNextStep(
                    url = step.toOnboardingEndpoint(),
                    journey = JourneyMapper.toApiOnboardingJourneyType(journey).apiValue,
                )
            },
            success = { json ->
                GetProductSelectorIntroNextStepResult.Success(
                    onboardingStateJsonMapper.map(
                        onboardingStateJson = json,
                        journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
                    ),
                )
            },
            failure = { _, _ ->
                GetProductSelectorIntroNextStepResult.ServerError
            },
            noInternet = {
                GetProductSelectorIntroNextStepResult.NoInternet
            },
        )
}
