/*
 * Fetches the customer's subscription plan details over GraphQL and turns the outcome into a
 * GetSubscriptionDetailsResult. GraphQLApiCall.apiCall runs the query and hands its outcome to one
 * of three lambdas: success, failure or no internet. Only a response that carries plan details
 * becomes Success.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.SubscriptionManageYourPlanQuery

class GetSubscriptionDetailsUseCase constructor(
    private val graphql: GraphQLClientWrapper
) {

    suspend operator fun invoke(): GetSubscriptionDetailsResult {
        // NetworkOnly makes Apollo skip its normalized cache, so the tiers come from the server on
        // every call.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { query -> SubscriptionManageYourPlanQuery(query) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkOnly
                )
            },
            success = { result ->
                val subscriptionDetails = result.customer?.subscriptionPlanDetails
                if (subscriptionDetails != null) {
                    // The two fields are matched against Tier in different ways: minUpgradeTier by
                    // value and tier by name.
                    GetSubscriptionDetailsResult.Success(
                        minUpgradeTier = Tier.getTierByValue(subscriptionDetails.minUpgradeTier),
                        currentSubscription = Tier.getTierByName(subscriptionDetails.tier)
                    )
                } else {
                    // A null customer or null plan details is reported with the same Error as a
                    // failed call.
                    GetSubscriptionDetailsResult.Error
                }
            },
            failure = {
                GetSubscriptionDetailsResult.Error
            },
            noInternet = {
                GetSubscriptionDetailsResult.NoInternet
            }
        )
    }
}
