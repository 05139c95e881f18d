/*
 * Pages repaid loans from a GraphQL query and merges separately supplied charges into them, newest
 * day first. Callers hand charges in through setCharges, where they wait in a shared pending list.
 * Each load fetches one page of loans by page number, maps it, and moves over every pending charge
 * dated on or after that page's newest loan day. Page keys come from the server's page info rather
 * than the request key, and a refresh restarts at the page holding the anchor position.
 */
package com.zalvetec.credit.faafs.repaidtransactions.ui.pagination

import com.zalvetec.credit.R
import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransaction.ListItem
import com.zalvetec.credit.faafs.repaidtransactions.usecase.mapper.FaafsRepaidLoansMapper
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoanPaginationError
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditFaafsRepaidLoansQuery
import org.threeten.bp.ZonedDateTime
import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.threeten.bp.temporal.ChronoUnit
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * Step between neighbouring page numbers. It builds next and previous keys and recovers a page's
 * own key on refresh.
 */
private const val LOANS_PAGE_INCREMENTER_DECREMENTS = 1

/**
 * Requested when params.key is null, which is the case on the first load.
 */
private const val LOANS_STARTING_PAGE_INDEX = 1

private const val DEFAULT_LOANS_PAGE_SIZE = 50

private const val DEFAULT_PREFETCH_DISTANCE_QUOTIENT = 3

class FaafsRepaidTransactionsPagingSource(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FaafsRepaidLoansMapper,
    private val dateTimeParser: DateTimeParser,
) : PagingSource<Int, ListItem>() {
    val pageSize: Int = DEFAULT_LOANS_PAGE_SIZE
    /**
     * Integer division, so 50 / 3 gives 16.
     */
    val prefetchDistance: Int = DEFAULT_LOANS_PAGE_SIZE / DEFAULT_PREFETCH_DISTANCE_QUOTIENT

    /**
     * Charges not yet placed on a page. The list lives as long as this source, so a new source
     * after invalidation holds none until setCharges is called again.
     */
    private val pastCharges = mutableListOf<ListItem>()

    /**
     * Returns the key of the page closest to the anchor. A prevKey of 2 gives 3; on the first
     * page, where prevKey is null, a nextKey of 2 gives 1. With no anchor it returns null, and
     * Paging falls back to its initial key.
     */
    override fun getRefreshKey(state: PagingState<Int, ListItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(LOANS_PAGE_INCREMENTER_DECREMENTS)
                ?: anchorPage?.nextKey?.minus(LOANS_PAGE_INCREMENTER_DECREMENTS)
        }
    }

    /**
     * A page with no loans comes back empty and leaves every charge pending. For example, loans on
     * days 10 and 7 with charges on days 12, 10 and 8 give days 12, 10, 10, 7, while the day-8
     * charge waits for a later page.
     */
    private fun buildPastTransactions(pastLoans: List<ListItem>, pastCharges: List<ListItem>): List<ListItem>{
        //first we assume that pastLoans(parents) is the list we want
        val parents = pastLoans.toMutableList()
        // This sort only serves to find the newest day; the returned list is sorted again after
        // charges are added.
        val sortedParents = parents.sortedWith { parent1, parent2 ->
            compareValues(
                parent2.createdAt.dayZoneDateTime(), parent1.createdAt.dayZoneDateTime())
        }
        //second we look in charges for anything that can be put under the first parent
        val sortedCharge = pastCharges.sortedWith { child1, child2 ->
            compareValues(
                child2.createdAt.dayZoneDateTime(), child1.createdAt.dayZoneDateTime())
        }

        //in below code we get the first parent and move the charges whose day matches the check against it
        val firstParentDay = sortedParents.firstOrNull()?.createdAt?.dayZoneDateTime() ?: return parents
        // Only charges whose day is after or equal to the newest loan day join this page; the
        // others stay in pastCharges for later loads.
        val firstChildren = sortedCharge.filter {
            val childDay = it.createdAt.dayZoneDateTime()
            childDay.isAfter(firstParentDay) || childDay.isEqual(firstParentDay)
        }
        if(firstChildren.isNotEmpty()) {
            // The comparators reverse their arguments, so the final sort puts the newest day
            // first. Because the sort is stable, loans stay ahead of charges within the same day.
            parents.addAll(firstChildren)
            // Taking these charges out by equality stops a later load from adding them again;
            // equal duplicates are removed too.
            removeCharges(firstChildren)
        }
        //at this stage we start sorting parentList with new children
        return parents.sortedWith { parent1, parent2 ->
            compareValues(
                parent2.createdAt.dayZoneDateTime(), parent1.createdAt.dayZoneDateTime()) }
    }

    // parses the date and truncates it to the start of its day
    private fun String.dayZoneDateTime(): ZonedDateTime =
        dateTimeParser.parse(this).truncatedTo(ChronoUnit.DAYS)

    /**
     * Gives the server's current page plus one, or null when page info is missing or reports no
     * next page, which ends appending.
     */
    private fun getNextKey(connection: GetCreditFaafsRepaidLoansQuery.LoansConnection?): Int? {
        return connection?.loansConnection?.let { loanConnection ->
            loanConnection.pageInfo?.takeIf { it.hasNextPage }?.let { pageInfo ->
                pageInfo.currentPage.plus(LOANS_PAGE_INCREMENTER_DECREMENTS)
            }
        }
    }

    /**
     * Mirrors getNextKey for prepending: the current page minus one, or null when there is no
     * previous page.
     */
    private fun getPreviousKey(connection: GetCreditFaafsRepaidLoansQuery.LoansConnection?): Int? {
        return connection?.loansConnection?.let { loanConnection ->
            loanConnection.pageInfo?.takeIf { it.hasPreviousPage }?.let { pageInfo ->
                pageInfo.currentPage.minus(LOANS_PAGE_INCREMENTER_DECREMENTS)
            }
        }
    }

    private fun removeCharges(charges: List<ListItem>){
        pastCharges.removeAll(charges)
    }

    /**
     * NetworkOnly bypasses the Apollo cache, so each page is fetched fresh. Only the first credit
     * account is read; if it or its connection is missing, both keys are null and paging stops in
     * both directions.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListItem> {
        // Failures and lost connectivity become LoadResult.Error carrying title and body string
        // resources instead of throwing.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    { locale ->
                        GetCreditFaafsRepaidLoansQuery(
                            locale,
                            params.key ?: LOANS_STARTING_PAGE_INDEX,
                            params.loadSize,
                        )
                    },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkOnly,
                )
            },
            success = { data: GetCreditFaafsRepaidLoansQuery.Data ->
                val account = data.customer?.credit?.accounts?.firstOrNull()
                val loansConnection = account?.loansConnection
                val nexKey = getNextKey(loansConnection)
                val prevKey = getPreviousKey(loansConnection)
                val pastLoans = mapper.mapPastLoans(loansConnection)
                val loans = buildPastTransactions(pastLoans, pastCharges)
                LoadResult.Page(
                    loans,
                    prevKey,
                    nexKey,
                )
            },
            failure = {
                LoadResult.Error(
                    CurveFlexLoanPaginationError(
                        title = R.string.generic_error_title,
                        description = R.string.generic_error,
                    ),
                )
            },
            noInternet = {
                LoadResult.Error(
                    CurveFlexLoanPaginationError(
                        title = R.string.no_internet,
                        description = R.string.no_internet_body,
                    ),
                )
            },
        )
    }

    /**
     * Appends without removing duplicates. Charges reach the list only through later loads, so
     * they must be set before the pages covering their days load.
     */
    fun setCharges(charges: List<ListItem>) {
        pastCharges.addAll(charges)
    }
}
