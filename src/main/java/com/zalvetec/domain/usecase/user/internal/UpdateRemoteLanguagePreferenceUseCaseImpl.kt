/*
 * Sends the user's chosen language tag to the remote preferences service as a GraphQL mutation and
 * reduces the outcome to Success or Failure. The request is built inside the call lambda given to
 * GraphQLApiCall.apiCall, together with three outcome lambdas that each write a log line and pick
 * the result. The failure path and the no-internet path return the same Failure value, so callers
 * cannot tell an offline device from a rejected update; only the log line differs.
 */
package com.zalvetec.domain.usecase.user.internal

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.usecase.UpdateRemoteLanguagePreferenceUseCase
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.settings.UpdateUserPreferencesMutation
import com.zalvetec.graphql.apolloGateway.type.PreferenceName
import com.zalvetec.graphql.apolloGateway.type.StringPreferenceInput
import com.zalvetec.graphql.apolloGateway.type.UpdatePreferencesInput
import com.apollographql.apollo3.api.Optional

internal class UpdateRemoteLanguagePreferenceUseCaseImpl(
    private val graphQLClientWrapper: GraphQLClientWrapper
) : UpdateRemoteLanguagePreferenceUseCase {
    override suspend operator fun invoke(languageTag: String): UpdateRemoteLanguagePreferenceUseCase.Result {
        return GraphQLApiCall.apiCall(
            call = {
                val input = UpdatePreferencesInput(
                    stringPreferences = Optional.present(
                        listOf(
                            StringPreferenceInput(
                                name = PreferenceName.SELECTED_LANGUAGE,
                                value = languageTag
                            )
                        )
                    )
                )
                graphQLClientWrapper.awaitMutate(
                    UpdateUserPreferencesMutation(
                        input = input
                    ),
                    GraphQLServiceType.ApolloGateway
                )
            },
            success = {
                LOG.i("UpdateUserPreferenceUseCase: User SELECTED_LANGUAGE updated successfully")
                UpdateRemoteLanguagePreferenceUseCase.Result.Success
            },
            failure = {
                LOG.e("UpdateUserPreferenceUseCase: Failed to update User SELECTED_LANGUAGE")
                UpdateRemoteLanguagePreferenceUseCase.Result.Failure
            },
            noInternet = {
                LOG.e("UpdateUserPreferenceUseCase: No Internet Failure SELECTED_LANGUAGE")
                UpdateRemoteLanguagePreferenceUseCase.Result.Failure
            }
        )
    }
}
