/*
 * Turns on the commercial card fees opt-in preference by sending an UpdateUserPreferencesMutation
 * to the ClientOrchestrator service with enabled set to true. GraphQLApiCall.apiCall routes the
 * outcome to a CommercialCardPreferencesResult, and the response body is dropped on success.
 */
package com.zalvetec.commercial.usecase.preferences

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.repository.user.UserPreferenceName
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.UpdateUserPreferencesMutation

class CommercialCardPreferencesUseCase(
    private val clientWrapper: GraphQLClientWrapper
) {

    /**
     * The mutation has no inputs that change between calls, so each invoke sends the same enable
     * request; this use case cannot turn the preference off.
     */
    suspend operator fun invoke(): CommercialCardPreferencesResult {
        return GraphQLApiCall.apiCall(
            call = {
                clientWrapper.awaitMutate(
                    mutation = {
                        UpdateUserPreferencesMutation(
                            name = UserPreferenceName.OPTINCOMMERCIALCARDSFEES.toPreferenceNameMutation(),
                            enabled = true,
                        )
                    },
                    graphQLService = GraphQLServiceType.ClientOrchestrator,
                )
            },
            success = {
                CommercialCardPreferencesResult.Success
            },
            failure = {
                CommercialCardPreferencesResult.ServerError
            },
            noInternet = {
                CommercialCardPreferencesResult.NoInternet
            }
        )
    }
}
