/*
 * Exposes the credit summary query as a flow of GetCreditFaafsSummaryResult. Network and cache
 * responses are mapped the same way into Success. Response errors and client errors both collapse
 * into ServerError, and lack of connectivity gives NoInternet.
 */
package com.zalvetec.credit.faafs.usecase

import com.zalvetec.credit.faafs.mapper.CreditFaafsMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditFaafsDataQuery
import com.zalvetec.graphql.apolloGateway.type.ConnectionPageOptions
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetCreditFaafsSummaryUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CreditFaafsMapper
) {
    companion object {
        /**
         * Paging defaults apply only when loans are requested, giving the first page of 20 loans.
         */
        private const val DEFAULT_PAGE_SIZE: Int = 20
        private const val DEFAULT_PAGE: Int = 1
    }

    /**
     * Setting cache to true selects CacheFirst, otherwise NetworkFirst. Page options are built
     * only when includeLoans is true. For example, includeLoans false with page 3 sends a present
     * but null pageOptions, so page and itemsPerPage are ignored. With includeLoans true and the
     * defaults, it sends itemsPerPage 20 and page 1.
     */
    suspend operator fun invoke(
        cache: Boolean = false,
        includeLoans: Boolean = false,
        page: Int = DEFAULT_PAGE,
        itemsPerPage: Int = DEFAULT_PAGE_SIZE
    ): Flow<GetCreditFaafsSummaryResult> {
        // The accountID is the lambda parameter that flowQuery supplies when it builds the query.
        return GraphQLApiCall.apiFlow(
            call = {
                graphql.flowQuery(
                    query = {
                        GetCreditFaafsDataQuery(
                            accountID = it,
                            includeLoans = Optional.present(includeLoans),
                            pageOptions = Optional.present(
                                ConnectionPageOptions(
                                    itemsPerPage = itemsPerPage,
                                    page = page
                                ).takeIf { includeLoans }
                            )
                        )
                    },
                    fetcher = if (cache) FetchPolicy.CacheFirst else FetchPolicy.NetworkFirst,
                    graphQLService = GraphQLServiceType.ApolloGateway
                )
            },
            onNetwork = { success -> GetCreditFaafsSummaryResult.Success(mapper.map(success)) },
            onCache = { success -> GetCreditFaafsSummaryResult.Success(mapper.map(success)) },
            onResponseErrors = { GetCreditFaafsSummaryResult.ServerError },
            onClientError = { GetCreditFaafsSummaryResult.ServerError },
            noInternet = { GetCreditFaafsSummaryResult.NoInternet }
        )
    }
}
