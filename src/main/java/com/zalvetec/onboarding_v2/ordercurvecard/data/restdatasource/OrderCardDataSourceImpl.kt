/*
 * Sends the card order request over HTTP and turns each outcome into a REST-level result. The
 * journey is mapped once to its API type. That type's string value goes out as a query parameter,
 * and the full type goes to the state mapper on success. The step supplies the endpoint URL and
 * the physical-card flag forms the request body. On failure, the error body is parsed for a
 * message.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.entity.OrderCardRequestJson
import com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.entity.OrderCardResponseErrorJson
import com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.entity.OrderCardRestResponse
import com.google.gson.GsonBuilder

class OrderCardDataSourceImpl(
    private val webService: OrderCardWebService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper
) : OrderCardDataSource {

    override suspend fun orderCurveCard(
        step: OnboardingStep.OrderCurveCard,
        orderPhysicalCard: Boolean,
        journey: Journey
    ): OrderCardRestResponse {
        // Computed before the call so that the same journey type serves both the request query and
        // the success mapping.
        val journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey)
        return retrofitApiCall(
            call = {
                webService.orderCurveCard(
                    step.toOnboardingEndpoint(),
                    OrderCardRequestJson(orderPhysicalCard),
                    journeyTypeData.apiValue
                )
            },
            success = { OrderCardRestResponse.Success(onboardingStateJsonMapper.map(it, journeyTypeData)) },
            failure = { errorBody, _ ->
                // An unparseable error body yields an error without a message
                try {
                    // Builds a default Gson for each failure and uses only the message field of
                    // the parsed error body.
                    val errorJson = GsonBuilder().create().fromJson(errorBody, OrderCardResponseErrorJson::class.java)
                    OrderCardRestResponse.ServerError(errorJson.message)
                } catch (e: Exception) {
                    OrderCardRestResponse.ServerError(null)
                }
            },
            noInternet = { OrderCardRestResponse.NoInternet }
        )
    }
}
