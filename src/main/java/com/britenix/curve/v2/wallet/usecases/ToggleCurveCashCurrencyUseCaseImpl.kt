/*
 * Forwards each call to walletUseCase.setRewardsCardCurrency, with no arguments and no result;
 * this class holds no state.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.wallet.api.usecase.ToggleCurveCashCurrencyUseCase
import com.britenix.curve.v2.wallet.repositories.WalletUseCase

class ToggleCurveCashCurrencyUseCaseImpl(
    private val walletUseCase: WalletUseCase
) : ToggleCurveCashCurrencyUseCase {
    override operator fun invoke() {
        walletUseCase.setRewardsCardCurrency()
    }
}
