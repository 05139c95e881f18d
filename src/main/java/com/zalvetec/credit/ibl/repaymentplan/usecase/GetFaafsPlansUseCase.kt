/*
 * Loads the available FAAFS plans for the customer's credit account, always from the network, and
 * maps them to a GetFlexPlansResult through FlexPlanMapper.
 */
package com.zalvetec.credit.ibl.repaymentplan.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.credit.ibl.repaymentplan.usecase.GetFlexPlansResult.NoInternet
import com.zalvetec.credit.ibl.repaymentplan.usecase.GetFlexPlansResult.ServerError
import com.zalvetec.credit.ibl.repaymentplan.usecase.mapper.FlexPlanMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.FaafsAvailableTermsQuery

class GetFaafsPlansUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FlexPlanMapper,
) {
    /**
     * NetworkOnly skips the normalized cache, so each call makes a request.
     */
    suspend operator fun invoke(): GetFlexPlansResult = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitQuery(
                query = ::FaafsAvailableTermsQuery,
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

    /**
     * Uses only the first credit account. A missing customer, credit or accounts value, or an
     * empty list, yields ServerError; otherwise the mapper decides the result.
     */
    private fun mapGetFlexPlansResponse(data: FaafsAvailableTermsQuery.Data): GetFlexPlansResult =
        data.customer?.credit?.accounts
            ?.firstOrNull()
            ?.let { account ->
                mapper.mapFaafsPlans(account)
            }
            ?: ServerError
}
