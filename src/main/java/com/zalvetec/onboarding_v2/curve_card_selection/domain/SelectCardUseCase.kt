/*
 * Sends the user's card choice for the current onboarding step and turns the outcome into a
 * SelectCardUseCaseResult. The journey is mapped to its API type once, then used as the query
 * value and again when the successful response is mapped to an onboarding state. retrofitApiCall
 * routes the outcome to one of three handlers: success, failure with the error body and status
 * code, or no internet.
 */
package com.zalvetec.onboarding_v2.curve_card_selection.domain

import com.zalvetec.core.json.JsonExt
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_v2.curve_card_selection.data.CardSelectorRequestJson
import com.zalvetec.onboarding_v2.curve_card_selection.data.CardSelectorResponseErrorJson
import com.zalvetec.onboarding_v2.curve_card_selection.data.CardSelectorWebService

class SelectCardUseCase(
    private val webService: CardSelectorWebService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper
) {

    /**
     * The defaults choose the free card without virtual-only, and step supplies the endpoint URL.
     */
    suspend operator fun invoke(
        journey: Journey,
        isFreeCurveCard: Boolean = true,
        optedInForVirtualOnly: Boolean = false,
        step: OnboardingStep<out Payload>
    ): SelectCardUseCaseResult {
        val journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey)
        return retrofitApiCall(
            call = {
                webService.getNextStepAfterCardSelector(
                    step.toOnboardingEndpoint(),
                    journeyTypeData.apiValue,
                    CardSelectorRequestJson(
                        isFreeCurveCard = isFreeCurveCard,
                        optedForVirtualOnly = optedInForVirtualOnly
                    )
                )
            },
            success = { response ->
                SelectCardUseCaseResult.Success(
                    onboardingState = onboardingStateJsonMapper.map(response, journeyTypeData)
                )
            },
            failure = { errorBodyString, code ->
                try {
                    // A null body gives a null error and so a GenericError with a null message.
                    // The status code is ignored.
                    val error = errorBodyString?.let { with(JsonExt) { it.fromJson<CardSelectorResponseErrorJson>() } }
                    SelectCardUseCaseResult.GenericError(error?.message)
                } catch (e: Exception) {
                    // A body that fails to parse becomes an error with no message instead of an
                    // exception thrown to the caller.
                    SelectCardUseCaseResult.GenericError(null)
                }
            },
            noInternet = {
                SelectCardUseCaseResult.NoNetworkError
            }
        )
    }
}
