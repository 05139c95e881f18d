/*
 * Requests a PayPal client token through a GraphQL mutation on the ApolloGateway service and wraps
 * the returned token in GetPayPalClientTokenResult. Unlike the funding-source mutation, every
 * GraphQL error maps to Generic whatever its contents, so the noInternet branch is the only source
 * of a distinct error.
 */
package com.zalvetec.fundingSource.addPayPal.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.payPal.GeneratePayPalClientTokenMutation

class GetPayPalClientTokenUseCase(
    private val graphQLClientWrapper: GraphQLClientWrapper
) {
    suspend operator fun invoke(): GetPayPalClientTokenResult = GraphQLApiCall.apiCall(
        call = {
            graphQLClientWrapper.awaitMutate(
                { mutationId -> GeneratePayPalClientTokenMutation(mutationId) },
                graphQLService = GraphQLServiceType.ApolloGateway
            )
        },
        success = { data ->
            GetPayPalClientTokenResult.Success(data.paypal.generateClientToken)
        },
        failure = { GetPayPalClientTokenResult.Error.Generic },
        noInternet = { GetPayPalClientTokenResult.Error.NoInternet }
    )
}
