/*
 * Stores the user's fronted on/off choice through a ClientOrchestrator mutation and reports the
 * outcome as a ToggleFrontedResult.
 */
package com.zalvetec.fronted.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.UserFrontedMutation
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName

class SetFrontedPreferenceUseCase(
    private val graphql: GraphQLClientWrapper,
) {
    /**
     * The success handler ignores the response body and always returns Success.
     */
    suspend operator fun invoke(frontedEnabled: Boolean): ToggleFrontedResult =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate(
                    {
                        // PreferenceName.CURVEFRONTED selects which preference the boolean is
                        // written to, so passing false turns fronting off.
                        UserFrontedMutation(
                            PreferenceName.CURVEFRONTED,
                            frontedEnabled,
                        )
                    },
                    GraphQLServiceType.ClientOrchestrator,
                )
            },
            success = { ToggleFrontedResult.Success },
            failure = { ToggleFrontedResult.ServerError },
            noInternet = { ToggleFrontedResult.NoInternet },
        )
}
