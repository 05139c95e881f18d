/*
 * Outcomes of loading selector products; Success adds a fallback product, design and analytics
 * string, while Empty is kept apart from the two failure cases.
 */
package com.zalvetec.subscribe.usecase.productSelector

import com.zalvetec.subscribe.model.Design
import com.zalvetec.subscribe.model.Product

sealed class GetProductsResult {
    data class Success(
        val products: List<Product>,
        val fallbackProduct: Product,
        val fallbackDesign: Design,
        val analytics: String,
    ): GetProductsResult()
    object NoInternet : GetProductsResult()
    object ServerError : GetProductsResult()
    object Empty : GetProductsResult()
}
