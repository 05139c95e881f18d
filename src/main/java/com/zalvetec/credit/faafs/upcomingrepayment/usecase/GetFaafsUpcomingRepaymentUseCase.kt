/*
 * Fetches the next-repayment details from the Apollo gateway with a network-first policy and
 * returns one GetFaafsUpcomingRepaymentResult. A successful response goes through
 * FaafsUpcomingRepaymentMapper, any failure becomes ServerError and lack of connectivity becomes
 * NoInternet.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.usecase

import com.zalvetec.credit.faafs.upcomingrepayment.model.GetFaafsUpcomingRepaymentResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.CreditFaafsNextRepaymentDetailsQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetFaafsUpcomingRepaymentUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FaafsUpcomingRepaymentMapper
) {
    /**
     * The account ID is not passed in here; it is the lambda parameter that awaitQuery supplies
     * when it builds the query.
     */
    suspend operator fun invoke(): GetFaafsUpcomingRepaymentResult {
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = {
                        CreditFaafsNextRepaymentDetailsQuery(
                            accountID = it
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst
                )
            },
            success = { success -> mapper.map(success) },
            failure = { GetFaafsUpcomingRepaymentResult.ServerError },
            noInternet = { GetFaafsUpcomingRepaymentResult.NoInternet }
        )
    }
}
