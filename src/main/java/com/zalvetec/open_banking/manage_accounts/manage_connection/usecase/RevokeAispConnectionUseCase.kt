/*
 * Revokes an open-banking connection by sending a GraphQL mutation to the Apollo gateway and
 * returns a three-way result. The lambdas passed to GraphQLApiCall.apiCall build the request, map
 * returned data, map an error to Failure and map a missing connection to NoInternet.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.openbanking.AispRevokeAccountsConnectionMutation
import com.zalvetec.graphql.apolloGateway.type.RevokeAispConnectionInput
import com.zalvetec.open_banking.manage_accounts.manage_connection.model.RevokeAispConnectionResult

class RevokeAispConnectionUseCase(private val graphql: GraphQLClientWrapper) {
    suspend operator fun invoke(connectionId: String): RevokeAispConnectionResult {
        return GraphQLApiCall.apiCall({
            // The wrapper supplies mutationId, and it is sent together with the connection being
            // revoked.
            graphql.awaitMutate({ mutationId ->
                val input = RevokeAispConnectionInput(mutationId, connectionId)
                AispRevokeAccountsConnectionMutation(input)
            }, GraphQLServiceType.ApolloGateway)
        }, { data ->
            when (data.revokeAispConnection) {
                true -> RevokeAispConnectionResult.Success
                false -> RevokeAispConnectionResult.Failure
            }
        }, { _ ->
            RevokeAispConnectionResult.Failure
        }, {
            RevokeAispConnectionResult.NoInternet
        })
    }
}
