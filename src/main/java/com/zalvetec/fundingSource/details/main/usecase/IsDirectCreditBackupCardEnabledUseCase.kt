/*
 * Contract for checking whether a card is registered as a direct-credit backup card, with three
 * possible outcomes.
 */
package com.zalvetec.fundingSource.details.main.usecase

interface IsDirectCreditBackupCardEnabledUseCase {
    sealed class Result {
        data class Available(val enabled: Boolean) : Result()
        object Error : Result()
        object Unavailable : Result()
    }

    suspend operator fun invoke(cardId: String): Result
}
