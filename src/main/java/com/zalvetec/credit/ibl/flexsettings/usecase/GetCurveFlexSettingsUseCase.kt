/*
 * Loads flex settings through a GraphQL flow query against the Apollo gateway and exposes them as
 * a flow of GetCurveFlexSettingsResult. getFlexSettings has GraphQLApiCall.apiFlow turn each
 * network, cache or failure outcome into the nested GetFlexSettingsQueryResult. invoke then
 * translates each of those into the public result, passing successful data through the mapper.
 * Under the cache-and-network fetch policy, a collector can see more than one emission.
 */
package com.zalvetec.credit.ibl.flexsettings.usecase

import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.credit.ibl.flexsettings.usecase.mapper.CurveFlexSettingsMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.FlexSettingsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetCurveFlexSettingsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CurveFlexSettingsMapper,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase
) {
    /**
     * Each upstream emission becomes a one-item flow, and flatMapLatest cancels the previous inner
     * flow when a new result arrives, so only the newest outcome is forwarded.
     */
    suspend operator fun invoke(): Flow<GetCurveFlexSettingsResult> {
        return getFlexSettings().flatMapLatest {
            flowOf(
                when (it) {
                    GetFlexSettingsQueryResult.NoInternet -> GetCurveFlexSettingsResult.NoInternet
                    GetFlexSettingsQueryResult.ServerError -> GetCurveFlexSettingsResult.ServerError
                    GetFlexSettingsQueryResult.UnknownError -> GetCurveFlexSettingsResult.UnknownError
                    is GetFlexSettingsQueryResult.Success -> mapper.map(
                        it.response
                    )
                }
            )
        }
    }

    /**
     * Cache and network data both map to Success, so downstream cannot tell them apart, while
     * response errors become ServerError and client errors become UnknownError.
     */
    private suspend fun getFlexSettings() = GraphQLApiCall.apiFlow(
        call = {
            graphql.flowQuery(
                query = { FlexSettingsQuery(it, true, true) },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.CacheAndNetwork
            )
        },
        onNetwork = { GetFlexSettingsQueryResult.Success(it) },
        onCache = { GetFlexSettingsQueryResult.Success(it) },
        onResponseErrors = { GetFlexSettingsQueryResult.ServerError },
        onClientError = { GetFlexSettingsQueryResult.UnknownError },
        noInternet = { GetFlexSettingsQueryResult.NoInternet }
    )

    sealed class GetFlexSettingsQueryResult {
        data class Success(val response: FlexSettingsQuery.Data) : GetFlexSettingsQueryResult()
        object NoInternet : GetFlexSettingsQueryResult()
        object ServerError : GetFlexSettingsQueryResult()
        object UnknownError : GetFlexSettingsQueryResult()
    }
}
