/*
 * Places a physical card order through the GraphQL source and changes the card PIN through the
 * REST source. The order path passes GraphQLApiCall.apiCall the request, a success lambda that
 * maps the returned data with the mapper, and fixed ServerError or NoInternet values for the two
 * failure cases.
 */
package com.zalvetec.request_physical_card.splash.data.repository

import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.request_physical_card.splash.data.GraphQLDataSource
import com.zalvetec.request_physical_card.splash.data.RestDataSource
import com.zalvetec.request_physical_card.splash.data.mapper.RequestPhysicalCardResponseMapper

internal class OrderPhysicalCardRepository(
    private val graphQL: GraphQLDataSource,
    private val rest: RestDataSource,
    private val mapper: RequestPhysicalCardResponseMapper,
) {

    /**
     * The idempotency key is passed unchanged to the GraphQL call; this method neither creates nor
     * checks it.
     */
    suspend fun orderPhysicalCard(
        curveCardID: Int,
        fundingSourceID: String,
        idempotencyKey: String,
    ): OrderPhysicalCardResponse =
        GraphQLApiCall.apiCall(
            call = {
                graphQL.orderPhysicalCard(curveCardID, fundingSourceID, idempotencyKey)
            },
            success = { data ->
                mapper.map(data)
            },
            failure = { OrderPhysicalCardResponse.ServerError },
            noInternet = { OrderPhysicalCardResponse.NoInternet }
        )

    /**
     * The REST source returns the typed result itself, so no mapping or apiCall wrapping happens
     * here.
     */
    suspend fun updatePhysicalCardPin(curveCardID: Int, cardPin: String): UpdatePhysicalCardPinResponse =
        rest.updatePhysicalCardPin(curveCardID, cardPin)
}
