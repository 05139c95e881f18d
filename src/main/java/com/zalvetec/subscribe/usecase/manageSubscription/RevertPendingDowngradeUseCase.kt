/*
 * Sends the revert-pending-downgrade mutation to the gateway and reduces the outcome to a
 * RevertPendingDowngradeResult, with apiCall choosing the branch.
 */
package com.zalvetec.subscribe.usecase.manageSubscription

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.RevertPendingDowngradeMutation

class RevertPendingDowngradeUseCase(
    private val graphql: GraphQLClientWrapper,
) {

    suspend operator fun invoke(): RevertPendingDowngradeResult =
        GraphQLApiCall.apiCall(
            {
                graphql.awaitMutate(
                    ::RevertPendingDowngradeMutation,
                    GraphQLServiceType.ApolloGateway,
                )
            },
            success = { RevertPendingDowngradeResult.Success },
            failure = { RevertPendingDowngradeResult.ServerError },
            noInternet = { RevertPendingDowngradeResult.NoInternet },
        )
}
