/*
 * Suspending contract that sets a card's enabled state by card id and reports one of three fixed
 * outcomes.
 */
package com.zalvetec.fundingSource.details.main.usecase

internal interface UpdateDirectCreditBackupCardStatusUseCase {
    suspend operator fun invoke(cardId: String, enabled: Boolean): Result

    sealed class Result {
        object Success : Result()
        object NoInternet : Result()
        object ServerError : Result()
    }
}
