/*
 * Sends the cancel-account GraphQL mutation to the ApolloGateway service and turns the outcome
 * into a CancelAccountResponse. The reason is wrapped in Optional.present, so it is always sent as
 * a value. The wrapper's awaitMutate builds the mutation from its own first argument.
 * GraphQLApiCall.apiCall takes four lambdas: one performs the request, one maps returned data to
 * Success, and the last two supply the ServerError and NoInternet results it can choose instead.
 */
package com.zalvetec.deleteAccount.repository

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.cancelAccount.CancelAccountMutation
import com.apollographql.apollo3.api.Optional

class CancelAccountRepositoryImpl(
    private val graphql: GraphQLClientWrapper
) : CancelAccountRepository {

    override suspend fun cancelAccount(reason: String) = GraphQLApiCall.apiCall(
        {
            // The wrapper supplies the first mutation argument; the reason is passed second
            graphql.awaitMutate(
                { CancelAccountMutation(Optional.present(it), Optional.present(reason)) },
                GraphQLServiceType.ApolloGateway
            )
        },
        { data -> CancelAccountResponse.Success(data.cancelAccount) },
        { CancelAccountResponse.ServerError },
        { CancelAccountResponse.NoInternet }
    )
}
