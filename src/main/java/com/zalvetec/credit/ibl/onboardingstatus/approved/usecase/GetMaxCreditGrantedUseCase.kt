/*
 * Fetches the maximum credit granted on the customer's first credit account and reduces the
 * outcome to one GetMaxCreditGrantedResult case. GraphQLApiCall.apiCall receives four lambdas in
 * order: the query request, a mapper for the response, and two fallbacks that yield ServerError
 * and NoInternet.
 */
package com.zalvetec.credit.ibl.onboardingstatus.approved.usecase

import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.onboardingstatus.approved.model.GetMaxCreditGrantedResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.CreditIblMaxCreditGrantedQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

// Encapsulates the graphql credit Query
class GetMaxCreditGrantedUseCase(
    private val graphql: GraphQLClientWrapper,
    private val creditApolloGraphqlMapper: CreditApolloGraphqlMapper,
) {
    /**
     * Every null link in the response chain, an empty account list or a null from the mapper ends
     * in InvalidData, so Success only ever carries a non-null mapped amount.
     */
    suspend operator fun invoke(): GetMaxCreditGrantedResult =
        GraphQLApiCall.apiCall(
            {
                // NetworkOnly skips Apollo's normalized cache, so each invocation asks the server.
                graphql.awaitQuery(
                    {
                        CreditIblMaxCreditGrantedQuery(
                            it
                        )
                    },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkOnly,
                )
            },
            { response ->
                creditApolloGraphqlMapper
                    .map(
                        response.customer
                            ?.credit
                            ?.accounts
                            ?.firstOrNull()
                            ?.maxCreditGranted
                            ?.canonicalAmount
                    )
                    ?.let { GetMaxCreditGrantedResult.Success(it) }
                    ?: GetMaxCreditGrantedResult.InvalidData

            },
            {
                GetMaxCreditGrantedResult.ServerError
            },
            {
                GetMaxCreditGrantedResult.NoInternet
            }
        )
}
