/*
 * Sends a balance-transfer mutation to the gateway GraphQL service to move the listed transactions
 * from one funding source to another. Whatever the outcome, it is folded into a two-state result.
 */
package com.zalvetec.refi.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.refi.CreateBalanceTransferMutation
import com.zalvetec.graphql.apolloGateway.type.CreateBalanceTransferInput

class CreateRefiTransferUseCase(
    private val graphql: GraphQLClientWrapper
) {

    /**
     * Only IDs are sent. transactionIds goes to the server exactly as given, so an empty or
     * duplicated list is not checked here.
     */
    data class Input(
        val originalFundingSourceId: String,
        val targetFundingSourceId: String,
        val transactionIds: List<String>
    )

    sealed class Result {
        data object Success : Result()
        data object Error : Result()
    }

    /**
     * The mutation is built inside a lambda so that awaitMutate supplies the value used as
     * curveAccountID. The response data is ignored on success. A failed call and a missing
     * connection both map to the same Error, so callers cannot tell them apart.
     */
    suspend operator fun invoke(input: Input): Result =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate(
                    mutation = { correlationId ->
                        CreateBalanceTransferMutation(
                            input = CreateBalanceTransferInput(
                                curveAccountID = correlationId,
                                originalFundingSourceID = input.originalFundingSourceId,
                                targetFundingSourceID = input.targetFundingSourceId,
                                transactionIDs = input.transactionIds
                            )
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway
                )
            },
            success = { Result.Success },
            failure = { Result.Error },
            noInternet = { Result.Error }
        )
}
