/*
 * Sends the downgrade mutation to the Apollo gateway and maps the reply to a DowngradeInAppResult.
 * The mutation is built inside a lambda that receives an idempotency value from awaitMutate.
 * GraphQLApiCall.apiCall then routes the outcome to the success, failure or no-connection mapper.
 */
package com.zalvetec.subscribe.usecase.downgrade

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.DowngradeSubscriptionInAppMutation

class DowngradeSubscriptionInAppUseCase(
    private val graphql: GraphQLClientWrapper
) {
    /**
     * waiveCardFee defaults to false, so callers that omit it send false in the mutation.
     */
    suspend operator fun invoke(designID: String, productID: String, planID: String, waiveCardFee : Boolean = false): DowngradeInAppResult {
        // The error details handed to failure are discarded, and every such case becomes
        // ServerError.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate(
                    mutation = { idempotency ->
                        DowngradeSubscriptionInAppMutation(
                            idempotency,
                            designID,
                            productID,
                            planID,
                            waiveCardFee
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway
                )
            },
            success = { res -> DowngradeInAppResult.DowngradeSuccess(res.downgradeSubscription.createdDate)  },
            failure = { errors -> DowngradeInAppResult.ServerError },
            noInternet = { DowngradeInAppResult.NoInternet }
        )
    }
}
