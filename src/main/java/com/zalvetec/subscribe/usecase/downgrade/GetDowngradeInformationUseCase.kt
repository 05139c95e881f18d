/*
 * Fetches downgrade details from the Apollo gateway with a network-only fetch policy and maps them
 * to a GetDowngradeInformationResult or null. The customer's downgradeable subscriptions supply
 * the in-app flag, the modal text and the IDs of the first subscription, which match the arguments
 * DowngradeSubscriptionInAppUseCase takes.
 */
package com.zalvetec.subscribe.usecase.downgrade

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.DowngradeDetailsQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetDowngradeInformationUseCase(
private val graphql: GraphQLClientWrapper
) {

    /**
     * A null result here means the call succeeded but the response had no customer.
     */
    suspend operator fun invoke(): GetDowngradeInformationResult? {

        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { idempotency -> DowngradeDetailsQuery(idempotency)},
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkOnly
                )
            },
            success = {downgradeInfo ->

                downgradeInfo.customer?.let {
                    val downgradeDetails = it.downgradeableSubscriptions.downgradeDetails
                    val canDowngradeInApp = downgradeDetails.canDowngradeInApp
                    val screenDescription = downgradeDetails.modalMessage
                    // If the subscriptions list is empty, each ID falls back to an empty string
                    // and the result is still a success.
                    val productID = it.downgradeableSubscriptions.subscriptions.firstOrNull()?.productID ?: ""
                    val planID = it.downgradeableSubscriptions.subscriptions.firstOrNull()?.planID ?: ""
                    val designID = it.downgradeableSubscriptions.subscriptions.firstOrNull()?.designID ?: ""
                    // The labelled return exits the success lambda, not invoke.
                    return@apiCall GetDowngradeInformationResult.DowngradeDetailsSuccess(canDowngradeInApp, screenDescription, productID, planID, designID)

                }
                // No customer in the response yields no result
                return@apiCall null
            },
            failure = { GetDowngradeInformationResult.ServerError },
            noInternet = { GetDowngradeInformationResult.NoInternet }
        )
    }
}
