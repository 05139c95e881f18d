/*
 * Builds a new SearchRetailersPagingSource for the given query params, supplying the shared search
 * use case and mapper so that the Pager's lambda needs only the params.
 */
package com.zalvetec.cashback.retailers.usecase

import com.zalvetec.cashback.api.usecase.SearchRetailersUseCase
import com.zalvetec.cashback.mapper.RetailerModelMapper
import com.zalvetec.cashback.retailers.pagination.QueryParams

class SearchRetailersPagingSourceFactory(
    private val searchRetailers: SearchRetailersUseCase,
    private val retailerModelMapper: RetailerModelMapper,
) {
    operator fun invoke(
        queryParams: QueryParams
    ) = SearchRetailersPagingSource(
        searchRetailers = searchRetailers,
        queryParams = queryParams,
        retailerModelMapper = retailerModelMapper
    )
}
