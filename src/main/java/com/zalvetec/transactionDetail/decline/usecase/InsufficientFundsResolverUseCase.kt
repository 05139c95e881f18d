package com.zalvetec.transactionDetail.decline.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.declineInfo.InsufficientFundsInfoQuery
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.transactionDetail.decline.DeclineReason
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class InsufficientFundsResolverUseCase(
    private val graphQl: GraphQLClientWrapper
) {
    /**
     * Returns null on any failure, since errors are discarded; CacheFirst may answer from cached
     * customer data.
     */
    private suspend fun getInsufficientFundsInfo(): InsufficientFundsInfoQuery.Customer? {
        return GraphQLApiCall.apiCall(
            call = {
                graphQl.awaitQuery(
                    { InsufficientFundsInfoQuery(it) },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.CacheFirst
                )
            },
            success = { data -> data.customer },
            failure = { null },
            noInternet = { null },
        )
    }

    suspend operator fun invoke(): DeclineReason {
        val insufficientFundsInfo = getInsufficientFundsInfo()
        // A failed lookup and the US market both get the top-up reason; only a known non-US market
        // gets anti-embarrassment.
        return if (insufficientFundsInfo != null && insufficientFundsInfo.market != Market.MARKET_US) {
            DeclineReason.InsufficientFundsAntiEmbarrassment
        } else {
            DeclineReason.InsufficientFundsTopUp
        }
    }
}
