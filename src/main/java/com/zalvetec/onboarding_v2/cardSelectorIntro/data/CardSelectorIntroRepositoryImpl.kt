/*
 * Posts the card selector intro step to its onboarding endpoint and turns the outcome into a
 * CardSelectorIntroResponse. retrofitApiCall runs the web service call and picks a branch. Success
 * maps the returned onboarding state JSON using the given journey type data. Failure tries to read
 * a server message from the error body. No internet gives NoInternet.
 */
package com.zalvetec.onboarding_v2.cardSelectorIntro.data

import com.zalvetec.core.json.JsonExt.fromJson
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_v2.cardSelectorIntro.data.entity.CardSelectorIntroResponseErrorJson
import com.zalvetec.onboarding_v2.cardSelectorIntro.domain.CardSelectorIntroRepository
import com.zalvetec.onboarding_v2.cardSelectorIntro.domain.entity.CardSelectorIntroResponse

class CardSelectorIntroRepositoryImpl(
    private val webService: CardSelectorIntroWebService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : CardSelectorIntroRepository {

    /**
     * The step only supplies the endpoint path. journeyTypeData is used only when mapping a
     * successful response.
     */
    override suspend fun chooseCurveCard(
        step: OnboardingStep<out Payload>,
        journeyTypeData: JourneyTypeData
    ): CardSelectorIntroResponse {

        return retrofitApiCall(call = {
            webService.getNextAfterCardSelectorIntro(step.toOnboardingEndpoint())
        }, success = {
            CardSelectorIntroResponse.Success(
                onboardingStateJsonMapper.map(
                    onboardingStateJson = it,
                    journeyTypeData = journeyTypeData
                )
            )
        }, failure = { errorBody, _ ->
            try {
                // A null error body gives a ServerError with a null message. A body that fails to
                // parse is caught below and also gives a null message, so a bad body does not
                // escape as an exception.
                val error = errorBody?.fromJson<CardSelectorIntroResponseErrorJson>()

                CardSelectorIntroResponse.ServerError(fallbackMsg = error?.message)
            } catch (e: Exception) {
                CardSelectorIntroResponse.ServerError(fallbackMsg = null)
            }
        }, noInternet = {
            CardSelectorIntroResponse.NoInternet
        })
    }
}
