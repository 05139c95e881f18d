/*
 * Declares a suspending use case returning the product list for an optional bin type, or a network
 * or generic error.
 */
package com.zalvetec.subscription_api.usecase

import com.zalvetec.subscription_api.model.Product

interface GetProductsUseCase {
    sealed class Result {
        data class Success(val products: List<Product>) : Result()
        data object NetworkError : Result()
        data object GenericError : Result()
    }

    suspend operator fun invoke(productBinType: String?): Result
}
