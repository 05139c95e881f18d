/*
 * Sends the PIN unblock mutation to the ApolloGateway service and turns the outcome into a
 * CurveCardUnblockPinResult.
 */
package com.zalvetec.unblockPinCvc.unblock.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.CurveCardUnblockPINMutation

class CurveCardUnblockPinUseCase(
    private val graphql: GraphQLClientWrapper,
) {
    suspend operator fun invoke(): CurveCardUnblockPinResult {
        // GraphQLApiCall.apiCall picks which lambda runs, so this method only maps each path to a
        // fixed object; none of them reads the response payload.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate({ CurveCardUnblockPINMutation(it) }, GraphQLServiceType.ApolloGateway)
            },
            success = { CurveCardUnblockPinResult.Success },
            failure = { CurveCardUnblockPinResult.ServerError },
            noInternet = { CurveCardUnblockPinResult.NoInternet },
        )
    }
}
