/*
 * Loads retailer search results for Paging 3, keyed by the opaque token that each search returns.
 * Each load combines the fixed query params with the page key, maps every retailer to a model with
 * a selection state, and turns the two search errors into distinct Throwables inside
 * LoadResult.Error.
 */
package com.zalvetec.cashback.retailers.usecase

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvetec.cashback.api.usecase.SearchRetailersUseCase
import com.zalvetec.cashback.mapper.RetailerModelMapper
import com.zalvetec.cashback.retailers.pagination.QueryParams
import com.zalvetec.cashback.retailers.ui.RetailersState

class SearchRetailersPagingSource(
    private val searchRetailers: SearchRetailersUseCase,
    private val queryParams: QueryParams,
    private val retailerModelMapper: RetailerModelMapper,
) : PagingSource<String, RetailersState.RetailerWithSelection>() {
    /**
     * Returning null makes a refresh restart from the first page, with a null token.
     */
    override fun getRefreshKey(state: PagingState<String, RetailersState.RetailerWithSelection>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, RetailersState.RetailerWithSelection> {
        val input = SearchRetailersUseCase.Input(
            query = queryParams.query,
            categoryIds = queryParams.categoryIds,
            token = params.key
        )

        return when (val result = searchRetailers(input)) {
            is SearchRetailersUseCase.Result.Data -> {
                LoadResult.Page(
                    data = result.retailers.map { retailer ->
                        RetailersState.RetailerWithSelection(
                            retailerModelMapper(retailer),
                            if (queryParams.selectable) {
                                // queryParams.selectable alone chooses Visible or Hidden, and
                                // every retailer starts with the same Visible flags.
                                RetailersState.RetailerWithSelection.SelectionState.Visible(false, true)
                            } else {
                                RetailersState.RetailerWithSelection.SelectionState.Hidden
                            }
                        )
                    },
                    prevKey = null,
                    nextKey = result.nextInput.token
                )
            }
            SearchRetailersUseCase.Result.Error.Generic -> LoadResult.Error(Error.Generic)
            SearchRetailersUseCase.Result.Error.NoInternet -> LoadResult.Error(Error.NoInternet)
        }
    }

    /**
     * Extends Throwable because LoadResult.Error can only carry a Throwable.
     */
    sealed class Error : Throwable() {
        data object Generic : Error()
        data object NoInternet : Error()
    }
}
