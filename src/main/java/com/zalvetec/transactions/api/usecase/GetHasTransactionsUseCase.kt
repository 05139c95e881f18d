/*
 * Suspending check for whether any transactions exist, answered as Success with a flag or as
 * Error.
 */
package com.zalvetec.transactions.api.usecase

interface GetHasTransactionsUseCase {

    suspend operator fun invoke(): Result

    sealed class Result {
        data object Error : Result()
        data class Success(val hasTransactions: Boolean) : Result()
    }
}
