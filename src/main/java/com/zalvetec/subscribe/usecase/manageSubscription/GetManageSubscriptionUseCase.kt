/*
 * Fetches the customer's plan details from the gateway and turns the response into a
 * GetManageSubscriptionResult. The result is a mapped success when details are present,
 * ServerError when they are missing or the call fails, and NoInternet when apiCall takes its
 * no-connection branch.
 */
package com.zalvetec.subscribe.usecase.manageSubscription

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.SubscriptionManageYourPlanQuery
import com.zalvetec.subscribe.mapper.ManageSubscriptionMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetManageSubscriptionUseCase(
    private val graphql: GraphQLClientWrapper,
    private val manageSubscriptionMapper: ManageSubscriptionMapper,
) {

    suspend operator fun invoke(): GetManageSubscriptionResult =
        GraphQLApiCall.apiCall(
            {
                // NetworkOnly skips any cached copy, so each call asks the server for current plan
                // details.
                graphql.awaitQuery(
                    ::SubscriptionManageYourPlanQuery,
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkOnly
                )
            },
            success = { data ->
                val subscriptionPlanDetails = data.customer?.subscriptionPlanDetails
                if (subscriptionPlanDetails != null) {
                    manageSubscriptionMapper.mapToSuccess(subscriptionPlanDetails)
                } else {
                    // A response with no customer or no plan details is treated like a failed
                    // call, since there is nothing to map.
                    GetManageSubscriptionResult.ServerError
                }
            },
            failure = { GetManageSubscriptionResult.ServerError },
            noInternet = { GetManageSubscriptionResult.NoInternet },
        )
}
