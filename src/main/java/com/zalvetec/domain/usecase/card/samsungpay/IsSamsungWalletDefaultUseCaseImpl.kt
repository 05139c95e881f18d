/*
 * Answers the default-wallet question by delegating straight to the Samsung Pay wrapper, with no
 * logic of its own.
 */
package com.zalvetec.domain.usecase.card.samsungpay

import com.zalvetec.domain.usecase.card.SamsungPayWrapper

class IsSamsungWalletDefaultUseCaseImpl(
    private val samsungPayWrapper: SamsungPayWrapper
) : IsSamsungWalletDefaultUseCase {
    override suspend fun invoke(): Boolean {
        return samsungPayWrapper.isDefaultWallet()
    }
}
