/*
 * Fetches the onboarding state that follows the completed product selector step by reusing the
 * intro service's POST call. The step is turned into an endpoint URL and the journey into its API
 * value. retrofitApiCall receives the request and three handlers: one wraps the mapped body in
 * Success, one ignores both its arguments and returns ServerError, and one returns NoInternet.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_complete.usecase

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_v2.product_selector_v2_intro.data.ProductSelectorIntroService

class GetProductSelectorCompleteNextStepUseCase(
    private val service: ProductSelectorIntroService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper
) {
    suspend operator fun invoke(
        step: OnboardingStep.ProductSelectorComplete,
        journey: Journey
    ) = retrofitApiCall(
        {
            // The journey is converted twice: here to send its apiValue as the query parameter,
            // and below because the mapper takes the journey type itself.
            service.getProductSelectorIntroNextStep(
                step.toOnboardingEndpoint(),
                JourneyMapper.toApiOnboardingJourneyType(journey).apiValue
            )
        },
        { responseBody ->
            GetProductSelectorCompleteNextStepResult.Success(
                details = onboardingStateJsonMapper.map(
                    responseBody,
                    JourneyMapper.toApiOnboardingJourneyType(journey)
                )
            )
        },
        { _, _ -> GetProductSelectorCompleteNextStepResult.ServerError },
        { GetProductSelectorCompleteNextStepResult.NoInternet }
    )
}
