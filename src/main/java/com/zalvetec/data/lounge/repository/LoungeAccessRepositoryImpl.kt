/*
 * Fetches the lounge access details with a GraphQL query to the ClientOrchestrator service and
 * maps the result into a GetLoungeAccessResponse. The NetworkOnly policy skips Apollo's normalized
 * cache on every call. GraphQLApiCall.apiCall takes three handlers: one maps a returned query to
 * Success, and the other two give ServerError and NoInternet.
 */
package com.zalvetec.data.lounge.repository

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.lounge.domain.GetLoungeAccessResponse
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.GetLoungeAccessInformationQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class LoungeAccessRepositoryImpl(private val graphql: GraphQLClientWrapper) :
    LoungeAccessRepository {
    /**
     * A missing user or subscription profile still gives Success, because `== true` turns null
     * into false. With a null profile, both flags are false and airportLoungeMinimumTier is -1.
     */
    override suspend fun getLoungeAccessInformation() =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = GetLoungeAccessInformationQuery(),
                    graphQLService = GraphQLServiceType.ClientOrchestrator,
                    fetcher = FetchPolicy.NetworkOnly
                )
            },
            success = { query ->
                val subscriptionProfile = query.user?.subscriptionProfile
                GetLoungeAccessResponse.Success(
                    airportLoungeEnabled = subscriptionProfile?.airportLoungeEnabled == true,
                    airportLoungeIsAvailable = subscriptionProfile?.airportLoungeIsAvailable == true,
                    airportLoungeMinimumTier = subscriptionProfile?.airportLoungeMinimumTier
                        ?: -1,
                    title = query.loungeAccessDetails.title,
                    description = query.loungeAccessDetails.description,
                    steps = query.loungeAccessDetails.steps.map {
                        // Each step becomes a (title, message) pair, in the order the server
                        // returns them.
                        Pair(
                            it.title,
                            it.message
                        )
                    }
                )
            },
            failure = { GetLoungeAccessResponse.ServerError },
            noInternet = { GetLoungeAccessResponse.NoInternet }
        )
}
