/*
 * Wraps a Paging 3 Pager around the factory's paging source and exposes the retailer pages as a
 * flow of PagingData.
 */
package com.zalvetec.cashback.retailers.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalvetec.cashback.retailers.pagination.QueryParams
import com.zalvetec.cashback.retailers.ui.RetailersState
import kotlinx.coroutines.flow.Flow

class SearchRetailersPagedUseCase(
    private val pagingSourceFactory: SearchRetailersPagingSourceFactory
) {

    operator fun invoke(
        queryParams: QueryParams
    ): Flow<PagingData<RetailersState.RetailerWithSelection>> = Pager(
        // pageSize, prefetchDistance, enablePlaceholders, initialLoadSize
        PagingConfig(0, PREFETCH_DISTANCE, false, 1)
    ) {
        // Pager calls this again after every invalidation, and a PagingSource cannot be reused, so
        // it must build a new one each time.
        pagingSourceFactory(queryParams)
    }.flow
}
