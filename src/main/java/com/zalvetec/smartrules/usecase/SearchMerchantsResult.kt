/*
 * Outcome of a merchant search: no connection, server failure, or success carrying the merchant
 * list.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.model.Merchant

sealed class SearchMerchantsResult {
    object NoInternet : SearchMerchantsResult()
    object ServerError : SearchMerchantsResult()
    data class Success(val results: List<Merchant>) : SearchMerchantsResult()
}
