/*
 * The outcome of a product fetch: a product list on success, or one of three payload-less failure
 * cases.
 */
package com.zalvetec.product_data.domain

import com.zalvetec.product_data.model.ProductModel

sealed class ProductsResponse {
    data class Success(val products: List<ProductModel>) : ProductsResponse()
    object NoInternet : ProductsResponse()
    object ServerError : ProductsResponse()
    object UnAuthorised : ProductsResponse()
}
