/*
 * Suspending retailer search whose Data result also returns an Input for the following call.
 */
package com.zalvetec.cashback.api.usecase

import com.zalvetec.cashback.api.model.Retailer

interface SearchRetailersUseCase {
    suspend operator fun invoke(input: Input): Result

    data class Input(
        val query: String,
        val categoryIds: List<String>,
        val token: String? = null,
    )

    sealed interface Result {
        data class Data(
            val retailers: List<Retailer>,
            val nextInput: Input,
        ) : Result

        sealed interface Error : Result {
            data object NoInternet : Error
            data object Generic : Error
        }
    }
}
