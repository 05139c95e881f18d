/*
 * Declares the contract for checking the card's Samsung Wallet status: not added, already added,
 * or unavailable.
 */
package com.zalvetec.domain.usecase.card.samsungpay

interface IsCurveCardInSamsungWalletUseCase {

    sealed class Result {
        data object NotAdded : Result()
        data object AlreadyAdded : Result()
        data object Unavailable : Result()
    }

    suspend operator fun invoke(): Result

}
