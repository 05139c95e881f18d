/*
 * Turns the per-currency monthly spend rows stored for one funding source into a single fiat
 * amount, emitting a new one each time the DAO flow emits. Each emission picks one row and pairs
 * its currency code with that currency's exponent from GetCurrencyUseCase.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.model.WalletFundingSource.MonetaryAmount
import com.zalvetec.wallet.api.usecase.GetCurrencyUseCase
import com.zalvetec.wallet.api.usecase.GetFundingSourceMonthlySpendUseCase
import com.britenix.curve.v2.application.CurveDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetFundingSourceMonthlySpendUseCaseImpl(
    private val curveDb: CurveDatabase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
) : GetFundingSourceMonthlySpendUseCase {
    override fun invoke(walletFundingSource: WalletFundingSource): Flow<MonetaryAmount> =
        curveDb
            .transactionDao()
            .getMonthlySpendByCardId(walletFundingSource.id)
            .map {
                if (it.isNotEmpty()) {
                    // Prefers the row in the source's default currency, or else falls back to the
                    // last row. For example, two rows in other currencies with no match yield the
                    // second one.
                    val selectedSpend = it.firstOrNull { monthlySpend -> monthlySpend.cardCurrency == walletFundingSource.defaultCurrency } ?: it.last()
                    MonetaryAmount.Fiat(
                        selectedSpend.cardCurrency,
                        getCurrencyUseCase(code = selectedSpend.cardCurrency).exponent,
                        selectedSpend.monthlySpend,
                    )
                } else {
                    // With no rows, the result is zero in the default currency, so collectors
                    // still receive a value.
                    MonetaryAmount.Fiat(
                        walletFundingSource.defaultCurrency,
                        getCurrencyUseCase(code = walletFundingSource.defaultCurrency).exponent,
                        0L,
                    )
                }
            }
}
