/*
 * Loads pages of credit loans for a wallet list from a GraphQL query, maps them to
 * CreditFaafsLoan, and tells the paging library which page numbers lie before and after each page.
 * Keys are page numbers taken from the server's pageInfo, and a null key means the initial load of
 * page 1. Only that initial page also merges in loan applications. Config sets which product types
 * and statuses are queried and whether applications are requested. Failures and lost connectivity
 * are returned as LoadResult.Error carrying title and description string resources.
 */
package com.zalvetec.credit.faafs.wallet.readytouse.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvetec.credit.R as CoreR
import com.zalvetec.credit.faafs.mapper.CreditFaafsMapper
import com.zalvetec.credit.faafs.model.CreditFaafsLoan
import com.zalvetec.credit.faafs.wallet.readytouse.usecase.CreditWalletFaafsLoanError
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditLoansQuery
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class CreditWalletFaafsLoansPagingSource(
    private val mapper: CreditFaafsMapper,
    private val graphql: GraphQLClientWrapper,
    private val config: Config = Config(),
) : PagingSource<Int, CreditFaafsLoan>() {
    /**
     * pageSize is fixed at 50 whatever the Config says, and prefetchDistance is 50 / 3 = 16 by
     * integer division. load itself does not read these values and sizes its request from
     * params.loadSize.
     */
    val pageSize: Int = DEFAULT_LOANS_PAGE_SIZE
    val prefetchDistance: Int = pageSize / DEFAULT_PREFETCH_DISTANCE_QUOTIENT

    /**
     * Takes the page nearest the anchor and steps back from its nextKey (for example, nextKey 4
     * gives 3). If that page has no nextKey, it steps forward from prevKey. It returns null when
     * there is no anchor or neither key exists.
     */
    override fun getRefreshKey(state: PagingState<Int, CreditFaafsLoan>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.minus(LOANS_PAGE_INCREMENTER_DECREMENTS)
                ?: state.closestPageToPosition(anchorPosition)?.prevKey?.plus(LOANS_PAGE_INCREMENTER_DECREMENTS)
        }

    /**
     * Returns currentPage + 1 only when the server reports hasNextPage, so page 2 gives 3. A
     * missing connection or pageInfo makes the check false and ends forward paging.
     */
    private fun getNextKey(data: GetCreditLoansQuery.LoansConnection?): Int? {
        val loansConnection = data?.loansConnection
        val pageInfo = loansConnection?.pageInfo
        return if (pageInfo?.hasNextPage == true) {
            pageInfo.currentPage + LOANS_PAGE_INCREMENTER_DECREMENTS
        } else {
            null
        }
    }

    /**
     * Mirrors getNextKey. Page 1 with hasPreviousPage false gives null, which stops backward
     * loading.
     */
    private fun getPreviousKey(data: GetCreditLoansQuery.LoansConnection?): Int? {
        val loansConnection = data?.loansConnection
        val pageInfo = loansConnection?.pageInfo
        return if (pageInfo?.hasPreviousPage == true) {
            pageInfo.currentPage - LOANS_PAGE_INCREMENTER_DECREMENTS
        } else {
            null
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, CreditFaafsLoan> =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { authToken ->
                        GetCreditLoansQuery(
                            accountID = authToken,
                            itemsPerPage = params.loadSize,
                            page = params.key ?: LOANS_STARTING_PAGE_INDEX,
                            productTypes = config.productTypes,
                            loanStatuses = config.loanStatus,
                            includeLoanApplications = config.includeLoanApplications,
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst,
                )
            },
            success = { data ->
                val account = data.customer?.credit?.accounts?.firstOrNull()
                val loansConnection = account?.loansConnection
                val loans = mapper.map(loansConnection?.loansConnection)
                // Loan applications are only included with the first page
                val applications = if (params.key == null) {
                    // Null entries in the applications list are dropped before mapping.
                    mapper.map(loanApplicationList = account?.loanApplications?.mapNotNull { it?.loanApplication })

                } else {
                    emptyList<CreditFaafsLoan>()
                }

                val mergedLoans = (applications + loans).sortedByDescending { it.transactionTime }
                val prevKey = getPreviousKey(data = loansConnection)
                val nextKey = getNextKey(data = loansConnection)

                LoadResult.Page(
                    data = mergedLoans,
                    prevKey = prevKey,
                    nextKey = nextKey,
                )
            },
            failure = {
                LoadResult.Error(
                    CreditWalletFaafsLoanError(
                        title = CoreR.string.generic_error_title,
                        description = CoreR.string.generic_error_v3,
                    ),
                )
            },
            noInternet = {
                LoadResult.Error(
                    CreditWalletFaafsLoanError(
                        title = CoreR.string.no_internet,
                        description = CoreR.string.no_internet_body,
                    ),
                )
            },
        )

    /**
     * By default the query asks for two product types and three loan statuses, with loan
     * applications included.
     */
    data class Config(
        val productTypes: List<CreditProductType> =
            listOf(
                CreditProductType.FAAFS,
                CreditProductType.FAAFS_CREDIT_BIN,
            ),
        val loanStatus: List<LoanStatus> =
            listOf(
                LoanStatus.LIVE,
                LoanStatus.PENDING,
                LoanStatus.ACCEPTED,
            ),
        val includeLoanApplications: Boolean = true,
    )
}

private const val LOANS_PAGE_INCREMENTER_DECREMENTS = 1
private const val LOANS_STARTING_PAGE_INDEX = 1
private const val DEFAULT_LOANS_PAGE_SIZE = 50
private const val DEFAULT_PREFETCH_DISTANCE_QUOTIENT = 3
