/*
 * Reduces the per-currency spend rows that TransactionUseCase emits for a card to one
 * CardMonthlySpend per emission, using the same row choice as
 * GetFundingSourceMonthlySpendUseCaseImpl.
 */
package com.britenix.curve.v2.wallet.usecases

import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.CardMonthlySpend
import com.britenix.curve.v2.wallet.repositories.TransactionUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMonthlySpendByCardId(
    private val transactionUseCase: TransactionUseCase,
) {
    operator fun invoke(
        cardModel: CardModel,
    ): Flow<CardMonthlySpend> = transactionUseCase.getMonthlySpendByCardId(
        cardId = cardModel.id
    ).map {
        if (it.isNotEmpty()) {
            // A row in the card's default currency code wins, or else the last row is used.
            it.firstOrNull { monthlySpend -> monthlySpend.cardCurrency == cardModel.defaultCurrencyCode }
                ?: it.last()
        } else {
            // Empty input yields zero spend whose currency comes from the card's monthlySpend
            // currency code, not from its default currency code.
            CardMonthlySpend(
                cardId = cardModel.id,
                monthlySpend = ZERO_MONTHLY_SPEND,
                cardCurrency = cardModel.monthlySpend.currencyCode,
            )
        }
    }

    companion object {
        const val ZERO_MONTHLY_SPEND = 0L
    }
}
