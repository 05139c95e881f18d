/*
 * Result of a merchant search: the matching merchants on success, otherwise a server error or no
 * internet.
 */
package com.zalvetec.data.smartrules.domain

import com.zalvetec.data.smartrules.model.Merchant

sealed class SearchMerchantsResponse {
    object ServerError : SearchMerchantsResponse()
    data class Success(val searchResult: List<Merchant>) : SearchMerchantsResponse()
    object NoInternet : SearchMerchantsResponse()
}
