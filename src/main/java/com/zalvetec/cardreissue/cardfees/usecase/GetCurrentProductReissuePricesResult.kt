/*
 * Gives the outcome of the price fetch: mapped prices on success, or a server or connectivity
 * failure with no payload.
 */
package com.zalvetec.cardreissue.cardfees.usecase

sealed class GetCurrentProductReissuePricesResult {
    data class Success(val productReissuePrices: ProductReissuePrices) : GetCurrentProductReissuePricesResult()
    object ServerError : GetCurrentProductReissuePricesResult()
    object NoInternet : GetCurrentProductReissuePricesResult()
}
