/*
 * Runs the user profile query on the ClientOrchestrator service and turns its answer into a
 * CurveCardGlobalIdResult. GraphQLApiCall.apiCall receives the request together with success,
 * failure and no-internet handlers. A response without an id, a failed call and no connection all
 * map to the same Error, so callers cannot tell these cases apart.
 */
package com.zalvetec.amazon_provisioning

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.UserProfileQuery

/** Get Curve Card Global Id from cache or network.
 */
class GetCurveCardGlobalIdUseCase(private val graphql: GraphQLClientWrapper) {
    suspend operator fun invoke(fromCache: Boolean) =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = UserProfileQuery(),
                    graphQLService = GraphQLServiceType.ClientOrchestrator,
                    fetcher = when {
                        // The cache is tried first only when the caller asks for it; otherwise the
                        // network is tried first.
                        fromCache -> FetchPolicy.CacheFirst
                        else -> FetchPolicy.NetworkFirst
                    }
                )
            },
            success = {
                it.user?.curveCard?.curveCard?.globalId?.let {
                    // A null anywhere along the user, card and id chain skips Success and falls
                    // through to Error.
                    CurveCardGlobalIdResult.Success(
                        curveCardGlobalId = it
                    )
                } ?: CurveCardGlobalIdResult.Error
            },
            failure = { CurveCardGlobalIdResult.Error },
            noInternet = { CurveCardGlobalIdResult.Error }
        )
}
