/*
 * Loads curve flex information as a flow. It first gets the flex user state, then runs
 * MyCurveCreditQuery through the GraphQL wrapper. Cached and network responses are each mapped
 * together with that state, and failures become the matching error result.
 */
package com.zalvetec.credit.ibl.mycredit.usecase

import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.ibl.mycredit.model.mapper.CurveFlexInformationMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.MyCurveCreditQuery
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetCurveFlexInformationUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CurveFlexInformationMapper,
    private val getFlexStateUseCase: GetFlexStateUseCase
) {
    suspend operator fun invoke(cache: Boolean): Flow<GetCurveFlexInformationResult> {
        // Fetched once, before the flow is built, so every emission reuses this state; cache
        // affects only this lookup, never the query's fetch policy.
        val resState = getFlexStateUseCase(cache)
        return GraphQLApiCall.apiFlow(
            call = {
                graphql.flowQuery(
                    query = {
                        MyCurveCreditQuery(it, true)
                    },
                    fetcher = FetchPolicy.CacheAndNetwork,
                    graphQLService = GraphQLServiceType.ApolloGateway
                )
            },
            onNetwork = { data ->
                mapper.map(data, resState)
            },
            onCache = { data ->
                mapper.map(data, resState)
            },
            onResponseErrors = {
                GetCurveFlexInformationResult.ServerError
            },
            onClientError = {
                GetCurveFlexInformationResult.UnknownError
            },
            noInternet = {
                GetCurveFlexInformationResult.NoInternet
            }
        )
    }
}
