/*
 * Fetches a user's shipping cost and the current user through the GraphQL source, each wrapped in
 * GraphQLApiCall.apiCall. Both methods share one mapper, whose map calls turn the raw data into
 * ShippingPriceResponse or UserResponse. The failure and no-connection cases return fixed error
 * values of the matching type.
 */
package com.zalvetec.request_physical_card.splash.data.repository

import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.request_physical_card.splash.data.GraphQLDataSource
import com.zalvetec.request_physical_card.splash.data.mapper.ShippingPriceResponseMapper
import com.zalvetec.request_physical_card.splash.data.model.ShippingPriceResponse
import com.zalvetec.request_physical_card.splash.data.model.UserResponse

internal class ShippingPriceRepository(
    private val dataSource: GraphQLDataSource,
    private val mapper: ShippingPriceResponseMapper,
) {

    suspend fun getShippingPrice(userId: Int): ShippingPriceResponse =
        GraphQLApiCall.apiCall(
            call = {
                dataSource.getCost(userId)
            },
            success = {
                mapper.map(it)
            },
            failure = { ShippingPriceResponse.ServerError },
            noInternet = { ShippingPriceResponse.NoInternet }
        )

    /**
     * Unlike getShippingPrice, this takes no id, so the data source decides which user is fetched.
     */
    suspend fun getUser(): UserResponse =
        GraphQLApiCall.apiCall(
            call = {
                dataSource.getUser()
            },
            success = {
                mapper.map(it)
            },
            failure = { UserResponse.ServerError },
            noInternet = { UserResponse.NoInternet }
        )
}
