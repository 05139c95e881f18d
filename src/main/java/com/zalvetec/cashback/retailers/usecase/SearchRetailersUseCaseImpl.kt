/*
 * Runs the cashback merchant search and maps it into retailers plus the input for the next page.
 * GraphQLApiCall.apiCall executes the query, passes the data to the mapping lambda, and otherwise
 * returns the Generic or NoInternet error from the last two lambdas.
 */
package com.zalvetec.cashback.retailers.usecase

import com.zalvetec.cashback.api.usecase.SearchRetailersUseCase
import com.zalvetec.cashback.api.usecase.SearchRetailersUseCase.Result
import com.zalvetec.cashback.mapper.RetailerMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.cashback.SearchCashbackMerchantsQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class SearchRetailersUseCaseImpl(
    private val graphql: GraphQLClientWrapper,
    private val retailerMapper: RetailerMapper
) : SearchRetailersUseCase {
    override suspend fun invoke(input: SearchRetailersUseCase.Input): SearchRetailersUseCase.Result = GraphQLApiCall.apiCall(
        {
            // CacheFirst answers from Apollo's normalized cache when it already holds this query
            // with the same variables, so a repeated search or page can skip the network. The
            // token is absent for the first page.
            graphql.awaitQuery(
                { section ->
                    SearchCashbackMerchantsQuery(
                        Optional.presentIfNotNull(section),
                        Optional.present(input.query),
                        Optional.present(input.categoryIds),
                        Optional.presentIfNotNull(input.token)
                    )
                },
                GraphQLServiceType.ApolloGateway,
                FetchPolicy.CacheFirst,
                true
            )
        },
        { data ->
            val availableMerchants = data.customer?.cashback?.availableMerchants
                ?: return@apiCall Result.Error.Generic

            val cashbackMerchants = availableMerchants.merchants.map { it.cashbackMerchant }
            val retailers = cashbackMerchants.map(retailerMapper::invoke)
            // Only the token changes, so the next page reuses the same query and categories.
            val updatedInput = input.copy(token = availableMerchants.nextToken)

            Result.Data(
                retailers = retailers,
                nextInput = updatedInput
            )
        },
        { Result.Error.Generic },
        { Result.Error.NoInternet }
    )
}
