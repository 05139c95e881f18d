/*
 * Chooses which currency the Curve Cash balance is shown in. If localisation is on and an amount
 * is available, it emits that amount's currency and exponent once. Otherwise it follows the
 * rewards currency stream and looks up the exponent for each code.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.data.user_product_profile.curve_cash.usecase.GetCurveCashAmount
import com.zalvetec.wallet.api.model.Currency
import com.zalvetec.wallet.api.usecase.GetCurrencyUseCase
import com.zalvetec.wallet.api.usecase.GetCurveCashCurrencyUseCase
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetCurveCashCurrencyUseCaseImpl(
    private val curveCashLocalisationStatusProvider: CurveCashLocalisationStatusProvider,
    private val getCurveCashAmount: GetCurveCashAmount,
    private val walletUseCase: WalletUseCase,
    private val getCurrency: GetCurrencyUseCase)
    : GetCurveCashCurrencyUseCase {

  override suspend fun invoke(): Flow<Currency> {
    val isLocalisationEnabled = curveCashLocalisationStatusProvider.isCurveCashLocalisationEnabled()
    // This runs before the check, so the amount is fetched even when localisation is off.
    val amount = getCurveCashAmount(true)
    // Both conditions must hold. For example, if localisation is on but the amount is null, the
    // result falls back to the rewards currency flow below.
    if (isLocalisationEnabled && amount != null) {
      return flowOf(Currency(amount.currency.value, amount.exponent))
    }
    // Otherwise follow the rewards currency, looking up its exponent for each code
    return walletUseCase.getRewardsCurrencyFlow().map { c ->
      Currency(c, getCurrency(c).exponent) }
  }
}
