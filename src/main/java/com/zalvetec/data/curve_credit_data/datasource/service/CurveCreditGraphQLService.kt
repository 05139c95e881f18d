/*
 * Wraps two Apollo Gateway operations as suspend calls on a shared GraphQLClientWrapper: a
 * balance-details query and a payment-method mutation. Each builder lambda takes an account id
 * from the wrapper, so callers never pass one.
 */
package com.zalvetec.data.curve_credit_data.datasource.service

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.DirectCreditQuery
import com.zalvetec.graphql.apolloGateway.SetPaymentMethodRequestMutation
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class CurveCreditGraphQLService(
    private val graphql: GraphQLClientWrapper,
) {
    /**
     * NetworkFirst makes Apollo try the server before its normalized cache, so balances come from
     * the server whenever it can be reached.
     */
    suspend fun getCurveCreditBalanceDetails() =
        graphql.awaitQuery(
            query = { accountId -> DirectCreditQuery(accountID = accountId) },
            graphQLService = GraphQLServiceType.ApolloGateway,
            fetcher = FetchPolicy.NetworkFirst,
        )

    /**
     * The fundingSourceId is passed straight into the mutation alongside the account id.
     */
    suspend fun setPaymentMethod(fundingSourceId: String) =
        graphql.awaitMutate(
            mutation = { accountId -> SetPaymentMethodRequestMutation(accountId, fundingSourceId) },
            graphQLService = GraphQLServiceType.ApolloGateway,
        )
}
