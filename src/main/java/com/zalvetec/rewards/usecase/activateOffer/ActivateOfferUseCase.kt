/*
 * Activates a boost offer by sending one GraphQL mutation through the client wrapper to the
 * ApolloGateway service, then turns the outcome into an ActivateOfferResult.
 * GraphQLApiCall.apiCall receives the request and three mapping lambdas. Success, failure and
 * no-connection each map to a fixed object, so no response data is read.
 */
package com.zalvetec.rewards.usecase.activateOffer

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.rewards.ActivateBoostOfferMutation
import com.zalvetec.graphql.apolloGateway.type.ActivateBoostOfferInput

class ActivateOfferUseCase(
    private val clientWrapper: GraphQLClientWrapper
) {
    suspend operator fun invoke(offerId: String): ActivateOfferResult {
        return GraphQLApiCall.apiCall(
            call = {
                clientWrapper.awaitMutate({
                    ActivateBoostOfferMutation(
                        accountID = it,
                        request = ActivateBoostOfferInput(offerId)
                    )
                }, graphQLService = GraphQLServiceType.ApolloGateway)
            },
            success = { ActivateOfferResult.Success },
            failure = { ActivateOfferResult.ServerError },
            noInternet = { ActivateOfferResult.NoInternet }
        )
    }
}
