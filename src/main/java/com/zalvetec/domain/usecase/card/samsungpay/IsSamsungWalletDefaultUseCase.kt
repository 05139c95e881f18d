/*
 * Suspending check for whether Samsung Wallet is the default wallet.
 */
package com.zalvetec.domain.usecase.card.samsungpay

interface IsSamsungWalletDefaultUseCase {
    suspend operator fun invoke(): Boolean
}
