/*
 * Writes the auto-activate offers preference by sending an UpdateUserPreferencesMutation to the
 * ClientOrchestrator GraphQL service, then turns the call's outcome into an
 * UpdateAutoActivateOffersPreferencesResult.
 */
package com.zalvetec.rewards.usecase.preferences

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.repository.user.UserPreferenceName
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.UpdateUserPreferencesMutation

class UpdateAutoActivateOffersPreferencesUseCase(
    private val clientWrapper: GraphQLClientWrapper
) {
    suspend operator fun invoke(enabled: Boolean): UpdateAutoActivateOffersPreferencesResult {
        // Each of the success, failure and noInternet lambdas returns a fixed result. The success
        // lambda ignores the mutation's payload, so any successful call counts as Success.
        return GraphQLApiCall.apiCall(
            call = {
                clientWrapper.awaitMutate(
                    { _ ->
                        UpdateUserPreferencesMutation(
                            UserPreferenceName.OPTOUTAUTOACTIVATEOFFERS.toPreferenceNameMutation(),
                            enabled
                        )
                    },
                    GraphQLServiceType.ClientOrchestrator
                )
            },
            success = {
                UpdateAutoActivateOffersPreferencesResult.Success
            },
            failure = {
                UpdateAutoActivateOffersPreferencesResult.ServerError
            },
            noInternet = {
                UpdateAutoActivateOffersPreferencesResult.NoInternet
            }
        )
    }
}
