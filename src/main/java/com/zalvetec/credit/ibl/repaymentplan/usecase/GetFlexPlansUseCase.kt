/*
 * Fetches the user's available flex terms from the Apollo gateway and turns the response into a
 * GetFlexPlansResult. GraphQLApiCall.apiCall routes the outcome. A successful response goes
 * through mapGetFlexPlansResponse and FlexPlanMapper, a failure becomes ServerError, and the
 * no-internet branch becomes NoInternet.
 */
package com.zalvetec.credit.ibl.repaymentplan.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy

import com.zalvetec.credit.ibl.repaymentplan.usecase.GetFlexPlansResult.NoInternet
import com.zalvetec.credit.ibl.repaymentplan.usecase.GetFlexPlansResult.ServerError
import com.zalvetec.credit.ibl.repaymentplan.usecase.mapper.FlexPlanMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.FlexAvailableTermsQuery

class GetFlexPlansUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FlexPlanMapper
) {

    /**
     * NetworkOnly skips the normalized cache, so every invocation goes to the network. The query
     * lambda receives the user id from the wrapper rather than from this class.
     */
    suspend operator fun invoke() = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitQuery(
                query = { userId -> FlexAvailableTermsQuery(userId) },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkOnly
            )
        },
        success = { data ->
            mapGetFlexPlansResponse(data)
        },
        failure = {
            ServerError
        },
        noInternet = {
            NoInternet
        }
    )

    // Only the first credit account is mapped; a missing account counts as a server error.
    private fun mapGetFlexPlansResponse(data: FlexAvailableTermsQuery.Data): GetFlexPlansResult {
        val result = data.customer?.credit?.accounts?.firstOrNull()?.let {
            mapper.mapFlexPlans(it)
        }
        return result ?: ServerError
    }
}
