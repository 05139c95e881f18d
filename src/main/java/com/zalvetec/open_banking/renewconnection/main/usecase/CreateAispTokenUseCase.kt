/*
 * Sends a CreateAispTokenMutation to the Apollo gateway carrying the AISP connection id, code and
 * state, and reduces the call's outcome to one of three CreateAispTokenResult values: Success,
 * ServerError or NoInternet.
 */
package com.zalvetec.open_banking.renewconnection.main.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.openbanking.CreateAispTokenMutation
import com.zalvetec.graphql.apolloGateway.type.CreateTokenInput
import com.zalvetec.open_banking.renewconnection.main.model.CreateAispTokenResult

internal class CreateAispTokenUseCase(
    private val graphQLClientWrapper: GraphQLClientWrapper
) {
    suspend operator fun invoke(
        aispConnectionId: String,
        code: String,
        state: String
    ): CreateAispTokenResult =
        GraphQLApiCall.apiCall(
            call = {
                graphQLClientWrapper.awaitMutate(
                    mutation = { accountId ->
                        CreateAispTokenMutation(
                            input = CreateTokenInput(
                                accountId = accountId,
                                aispConnectionId = aispConnectionId,
                                code = code,
                                state = state
                            )
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway
                )
            },
            success = { CreateAispTokenResult.Success },
            failure = { CreateAispTokenResult.ServerError },
            noInternet = { CreateAispTokenResult.NoInternet }
        )
}
