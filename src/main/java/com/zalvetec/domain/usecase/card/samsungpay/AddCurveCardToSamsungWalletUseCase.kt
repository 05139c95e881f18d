/*
 * Declares the contract for adding the card to Samsung Wallet, reporting success, user
 * cancellation, or an error with its cause.
 */
package com.zalvetec.domain.usecase.card.samsungpay

interface AddCurveCardToSamsungWalletUseCase {

    sealed class Result {
        data object Success : Result()
        data object Canceled : Result()
        data class Error(val e: Throwable) : Result()
    }

    suspend operator fun invoke(): Result

}
