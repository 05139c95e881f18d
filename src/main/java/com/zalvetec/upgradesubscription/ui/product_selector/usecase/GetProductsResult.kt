/*
 * Outcomes of loading products: a non-empty product list, a server error with an optional message,
 * unauthorised, no connection, or nothing left.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.usecase

import com.zalvetec.upgradesubscription.ui.product_selector.model.Product

sealed class GetProductsResult {
    data class Success(val products: List<Product>) : GetProductsResult()
    data class ServerError(val fallbackMessage: String?) : GetProductsResult()
    object UnAuthorised : GetProductsResult()
    object NoInternet : GetProductsResult()

    object Empty : GetProductsResult()
}
