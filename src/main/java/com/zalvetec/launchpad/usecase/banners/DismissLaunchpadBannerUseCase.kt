/*
 * Sends a mutation that marks one launchpad banner as dismissed and turns the outcome into a
 * DismissLaunchpadBannerResult. GraphQLApiCall.apiCall runs the call and picks the success,
 * failure or noInternet branch. The response data is never read: any successful mutation yields
 * Success.
 */
package com.zalvetec.launchpad.usecase.banners

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannerDismissedMutation
import com.zalvetec.graphql.apolloGateway.type.LaunchpadItemInput

import com.apollographql.apollo3.api.Optional

internal class DismissLaunchpadBannerUseCase(private val graphql: GraphQLClientWrapper) {

    suspend operator fun invoke(bannerId: String): DismissLaunchpadBannerResult = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitMutate(
                {
                    LaunchpadBannerDismissedMutation(
                        it,
                        LaunchpadItemInput(
                            Optional.present(listOf(bannerId)),
                        ),
                    )
                },
                GraphQLServiceType.ApolloGateway,
            )
        },
        success = { DismissLaunchpadBannerResult.Success },
        failure = { DismissLaunchpadBannerResult.ServerError },
        noInternet = { DismissLaunchpadBannerResult.NoInternet },
    )
}
