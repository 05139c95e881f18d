/*
 * Runs a merchant search through the repository and maps its response onto the search result type,
 * case for case.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.domain.SearchMerchantsResponse
import com.zalvetec.data.smartrules.repository.SmartRulesRepository

class SearchMerchantsUseCase(private val repository: SmartRulesRepository) {

    /**
     * With no arguments, a null categoryId and an empty query go to the repository unchanged, and
     * any filtering they imply happens there.
     */
    suspend operator fun invoke(
        categoryId: String? = null,
        searchQuery: String = ""
    ): SearchMerchantsResult {
        return when (val response = repository.searchMerchants(categoryId, searchQuery)) {
            SearchMerchantsResponse.NoInternet -> SearchMerchantsResult.NoInternet
            SearchMerchantsResponse.ServerError -> SearchMerchantsResult.ServerError
            is SearchMerchantsResponse.Success -> SearchMerchantsResult.Success(response.searchResult)
        }
    }
}
