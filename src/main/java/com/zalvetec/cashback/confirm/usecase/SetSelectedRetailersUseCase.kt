/*
 * Sends the chosen merchant IDs to the gateway as a mutation and reduces the outcome to a two-case
 * result. GraphQLApiCall.apiCall runs the call lambda and then picks one of three callbacks. Both
 * failure and noInternet map to Error, so callers cannot tell a server failure from a missing
 * connection.
 */
package com.zalvetec.cashback.confirm.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.cashback.SetSelectedRetailersMutation
import com.zalvetec.graphql.apolloGateway.type.SetSelectedCashbackMerchantsInput
import com.apollographql.apollo3.api.Optional

internal class SetSelectedRetailersUseCase(
    private val graphql: GraphQLClientWrapper,
) {
    /**
     * The mutation's response data is dropped, and Success carries nothing beyond the fact that
     * the call went through.
     */
    sealed interface Result {
        data object Success : Result
        data object Error : Result
    }

    /**
     * The list is sent as given and is always wrapped as a present value, so an empty list is
     * still sent.
     */
    suspend operator fun invoke(merchantIds: List<String>): Result {
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate(
                    mutation = {
                        SetSelectedRetailersMutation(
                            input = SetSelectedCashbackMerchantsInput(
                                merchantIDs = Optional.present(merchantIds),
                            ),
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                )
            },
            success = { Result.Success },
            failure = { Result.Error },
            noInternet = { Result.Error },
        )
    }
}
