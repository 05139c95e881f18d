/*
 * Fetches the current subscription through the GraphQL data source and turns the outcome into a
 * SubscriptionResponse.
 */
package com.zalvetec.subscription_data.repository

import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.subscription_data.domain.SubscriptionResponse
import com.zalvetec.subscription_data.mappers.SubscriptionMapper

class SubscriptionRepositoryImpl(
    private val graphQLDataSource: SubscriptionGraphQLDataSource,
    private val mapper: SubscriptionMapper
) : SubscriptionRepository {

    override suspend fun getSubscription(): SubscriptionResponse {
        // GraphQLApiCall chooses which lambda runs. Success maps currentSubscription and can yield
        // Success with a null subscription, while failure and noInternet drop any error details.
        return GraphQLApiCall.apiCall(
            call = { graphQLDataSource.getSubscription() },
            success = { SubscriptionResponse.Success(
                subscription = mapper.mapSubscription(it.currentSubscription)
            ) },
            failure = { SubscriptionResponse.ServerError },
            noInternet = { SubscriptionResponse.NoInternet }
        )
    }
}
