/*
 * Sends the CVC unblock mutation to the ApolloGateway service and turns the outcome into a
 * CurveCardUnblockCvcResult.
 */
package com.zalvetec.unblockPinCvc.unblock.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.CurveCardUnblockCVCMutation

class CurveCardUnblockCvcUseCase(
    private val graphql: GraphQLClientWrapper,
) {
    suspend operator fun invoke(): CurveCardUnblockCvcResult {
        // GraphQLApiCall.apiCall picks which lambda runs, so this method only maps each path to a
        // fixed object; none of them reads the response payload.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate({ CurveCardUnblockCVCMutation(it) }, GraphQLServiceType.ApolloGateway)
            },
            success = { CurveCardUnblockCvcResult.Success },
            failure = { CurveCardUnblockCvcResult.ServerError },
            noInternet = { CurveCardUnblockCvcResult.NoInternet },
        )
    }
}
