/*
 * Loads user preferences through the GraphQL data source and turns the outcome into a
 * UserPreferencesResponse via GraphQLApiCall.
 */
package com.zalvetec.data.repository.user

import com.zalvetec.data.datasource.graphql.user.UserGraphQLDataSource
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.user.UserPreferencesResponse

class UserPreferencesRepositoryImpl(
    private val userGraphQLDataSource: UserGraphQLDataSource,
) : UserPreferencesRepository {

    /**
     * On success the returned userPreferences are mapped; a failure gives NoData and lack of
     * connectivity gives NoInternet, as chosen by apiCall.
     */
    override suspend fun getUserPreferences(): UserPreferencesResponse = GraphQLApiCall.apiCall(
        call = userGraphQLDataSource::getUserPreferencesFromNetwork,
        success = {
            UserPreferencesResponse.Success(it.userPreferences.mapToUserPreferences())
        },
        failure = {
            UserPreferencesResponse.NoData
        },
        noInternet = {
            UserPreferencesResponse.NoInternet
        }
    )

}
