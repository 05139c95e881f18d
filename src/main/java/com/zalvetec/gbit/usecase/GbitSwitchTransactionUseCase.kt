/*
 * Runs a GraphQL mutation that switches a transaction on a card and turns the outcome into a
 * GbitSwitchTransactionResult. GraphQLApiCall.apiCall drives the call and routes the outcome to
 * one of three handlers. The success handler maps the returned switchTransaction through
 * TransactionMapper. The failure handler reads the GraphQL error list. The no-internet handler
 * returns NoInternet.
 */
package com.zalvetec.gbit.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.gbit.mapper.TransactionMapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.gbit.SwitchTransactionMutation
import com.apollographql.apollo3.api.Error

class GbitSwitchTransactionUseCase(
    private val graphql: GraphQLClientWrapper,
    private val transactionMapper: TransactionMapper
) {
    /**
     * Both ids go directly into SwitchTransactionMutation, whose first argument is supplied by
     * awaitMutate, and the request targets the ApolloGateway service.
     */
    suspend operator fun invoke(cardId: String, transactionId: String): GbitSwitchTransactionResult =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate(
                    mutation = { SwitchTransactionMutation(it, cardId, transactionId) },
                    graphQLService = GraphQLServiceType.ApolloGateway
                )
            },
            success = { data ->
                GbitSwitchTransactionResult.Success(
                    transaction = transactionMapper.map(data.switchTransaction)
                )
            },
            failure = { handleGraphQLApolloErrors(it) },
            noInternet = { GbitSwitchTransactionResult.NoInternet }
        )

    // Maps the "exception" extension of the first GraphQL error to a result; anything malformed is a server error.
    private fun handleGraphQLApolloErrors(errors: List<Error>): GbitSwitchTransactionResult {
        return try {
            // An empty error list, missing extensions, or an exception value that is absent or not
            // a map all throw here and end in the catch below.
            val error = errors.first().extensions?.get(EXCEPTION_KEY) as Map<String, Any>
            return when (error.get(CODE_KEY)) {
                // Code 9 is the only code that gives a message-bearing result; a details value
                // that is missing or not a string throws and becomes ServerError.
                ERROR_CODE_GBIT_UNAVAILABLE -> GbitSwitchTransactionResult.GbitUnavailableError(error[DETAILS_KEY] as String)
                ERROR_FETCHING_GBIT_PROFILE -> GbitSwitchTransactionResult.ServerError
                else -> GbitSwitchTransactionResult.ServerError
            }
        } catch (ex: Exception) {
            GbitSwitchTransactionResult.ServerError
        }
    }

    companion object {
        private const val EXCEPTION_KEY = "exception"
        private const val CODE_KEY = "code"
        private const val DETAILS_KEY = "details"
        private const val ERROR_CODE_GBIT_UNAVAILABLE = 9
        private const val ERROR_FETCHING_GBIT_PROFILE = 13
    }
}
