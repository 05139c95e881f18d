/*
 * Asks the gateway to extend one AISP connection and maps every outcome to a
 * RenewAispConnectionResult. GraphQLApiCall.apiCall runs the mutation and sends the reply to the
 * success, failure or noInternet branch. The client wrapper passes the mutation builder an account
 * id, which is placed next to the given connection id in the input.
 */
package com.zalvetec.open_banking.renewconnection.details.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.openbanking.ExtendAispConnectionMutation
import com.zalvetec.graphql.apolloGateway.type.ExtendAispConnectionInput
import com.zalvetec.open_banking.renewconnection.details.model.RenewAispConnectionResult

class RenewAispConnectionUseCase(private val graphQLClientWrapper: GraphQLClientWrapper) {
    suspend operator fun invoke(aispConnectionId: String): RenewAispConnectionResult {
        return GraphQLApiCall.apiCall(
            call = {
                graphQLClientWrapper.awaitMutate(
                    mutation = { accountId ->
                        ExtendAispConnectionMutation(
                            ExtendAispConnectionInput(
                                accountId = accountId,
                                aispConnectionId = aispConnectionId
                            )
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway
                )
            },
            success = {
                if (it.extendAispConnection.reauthLink.isNullOrEmpty().not()) {
                    // A non-empty reauth link takes priority over isExtended, so a reply that
                    // carries both is reported as needing strong authentication; the !! holds
                    // because the check above rules out null.
                    RenewAispConnectionResult.StrongAuthenticationRequired(
                        it.extendAispConnection.reauthLink!!)
                } else if (it.extendAispConnection.isExtended) {
                    RenewAispConnectionResult
                        .Success
                } else {
                    // A reply with neither a link nor an extension is reported the same way as a
                    // failed call.
                    RenewAispConnectionResult.ServerError
                }
            },
            failure = {
                RenewAispConnectionResult.ServerError
            },
            noInternet = {
                RenewAispConnectionResult.NoInternet
            }
        )
    }
}
