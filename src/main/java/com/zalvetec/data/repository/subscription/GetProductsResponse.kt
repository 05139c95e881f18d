/*
 * Sealed result of fetching products: a product list, a server error with status code and raw
 * body, or no connection.
 */
package com.zalvetec.data.repository.subscription

import com.zalvetec.domain.entity.user.ProductDetails

sealed class GetProductsResponse {

    data class Success(
        val products : List<ProductDetails>
    ) : GetProductsResponse()

    data class ServerError(
        val code: Int,
        val body: String
    ) : GetProductsResponse()

    object NoInternet : GetProductsResponse()
}
