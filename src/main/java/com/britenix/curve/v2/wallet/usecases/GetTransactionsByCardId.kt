/*
 * Produces a card's recent transaction list as a flow that emits again whenever the transactions
 * or the monthly spend change. Each emission changes the passed CardModel and the TransactionList
 * in place before emitting the list, so callers see these same objects updated. The rewards card
 * takes its currency from the Curve Cash amount when e-money is ready, and otherwise from the
 * wallet's rewards currency. setMonthlySpendAmount runs first, and the currency overrides then
 * replace what it set.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.domain.entity.common.AmountData
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.CardMonthlySpend
import com.britenix.curve.v2.wallet.models.TransactionList
import com.britenix.curve.v2.wallet.repositories.TransactionUseCase
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

/**
 * Combines a card's recent transactions with its monthly spend and, for the rewards card,
 * converts the transaction and balance currencies.
 */
class GetTransactionsByCardId constructor(
    private val transactionUseCase: TransactionUseCase,
    private val walletUseCase: WalletUseCase,
    private val getMonthlySpendByCardId: GetMonthlySpendByCardId,
    private val curveModel: UserSessionStore
) {

    companion object {
        /**
         * Caps how many recent transactions are fetched per card, and is shared with the funding
         * source transactions use case.
         */
        const val TRANSACTION_LIMIT = 50
    }

    operator fun invoke(
        cardModel: CardModel,
        curveCashAmount: AmountData?,
        eMoneyReady: Boolean
    ): Flow<TransactionList> =
        combineTransform(
            transactionUseCase.getRecentTransactionsByCardId(
                cardModel.id, cardModel.cardItem.fundingSourceId, TRANSACTION_LIMIT
            ),
            getMonthlySpendByCardId.invoke(cardModel)
        ) { transactions, cardSpend ->
            transactions.imageUrl = cardModel.imageUrl
            // Must run before the rewards branch, because updateCardModelCurrency overwrites the
            // monthly spend currency and exponent it sets here.
            setMonthlySpendAmount(cardModel, cardSpend)

            if (cardModel.isRewardCard()) {
                // Both conditions are required: if e-money is ready but the amount is null, the
                // else branch uses the rewards currency instead.
                if (eMoneyReady && curveCashAmount != null) {
                    val currencyCode = curveCashAmount.currency.value
                    val currencyExp = curveCashAmount.exponent
                    updateCardModelCurrency(cardModel, Pair(currencyCode, currencyExp))
                    updateTransactionCurrencies(
                        transactions,
                        currencyCode,
                        currencyExp,
                        eMoneyReady
                    )
                } else {
                    val rewardsCurrency = walletUseCase.getRewardsCardCurrency()
                    // A currency code that findCurrency does not know gets exponent 0.
                    val currencyExp = curveModel.findCurrency(rewardsCurrency)?.exp ?: 0
                    updateCardModelCurrency(cardModel, Pair(rewardsCurrency, currencyExp))
                    updateTransactionCurrencies(
                        transactions,
                        rewardsCurrency,
                        currencyExp,
                        eMoneyReady
                    )
                }
            }
            // Emits the same TransactionList instance that was mutated above.
            emit(transactions)
        }

    private fun setMonthlySpendAmount(cardModel: CardModel, cardSpend: CardMonthlySpend) {
        cardModel.apply {
            monthlySpend.amount = cardSpend.monthlySpend
            // A rewards card keeps its current code, which invoke later replaces. For other cards,
            // a spend of 0L gives defaultCurrencyCode and a spend of 1250L gives
            // cardSpend.cardCurrency.
            monthlySpend.currencyCode =
                if (isRewardCard()) monthlySpend.currencyCode
                else
                    if (cardSpend.monthlySpend == 0L) defaultCurrencyCode
                    else cardSpend.cardCurrency
            // The exponent becomes null when findCurrency does not know the chosen code.
            monthlySpend.exponent = curveModel.findCurrency(monthlySpend.currencyCode)?.exp
        }
    }


    private fun updateCardModelCurrency(cardModel: CardModel, currency: Pair<String, Int>) {
        cardModel.monthlySpend.currencyCode = currency.first
        cardModel.monthlySpend.exponent = currency.second
        // The balance is optional, so a null balance is skipped.
        cardModel.cardItem.balance?.currencyCode = currency.first
        cardModel.cardItem.balance?.exponent = currency.second
    }

    private fun updateTransactionCurrencies(
        recentTransactions: TransactionList, currency: String,
        exponent: Int,
        eMoneyReady: Boolean
    ) {
        // Resolves to GBP, the code that swaps with CPT in the branch where e-money is not ready.
        val gbpCurrency: String = java.util.Currency.getInstance(Locale.UK).currencyCode

        for (transactionModel in recentTransactions.recentTransactions) {
            // With e-money ready, only fields currently holding CPT are replaced, matched
            // case-insensitively, and other currencies are kept.
            if (eMoneyReady) {
                if (transactionModel.fxCurrency.equals("CPT", true)) {
                    transactionModel.fxCurrency = currency
                    transactionModel.fxExponent = exponent
                }
                if (transactionModel.cardCurrency.equals("CPT", true)) {
                    transactionModel.cardCurrency = currency
                    transactionModel.cardExponent = exponent
                }
            } else {
                // Every card currency is overwritten here. The fx currency swaps only when it
                // equals the target: with target CPT, fx CPT becomes GBP with exponent 2, and with
                // target GBP, fx GBP becomes CPT with exponent 0. These checks are case-sensitive.
                transactionModel.cardCurrency = currency
                transactionModel.cardExponent = exponent
                if (transactionModel.fxCurrency == "CPT" && currency == "CPT") {
                    transactionModel.fxCurrency = gbpCurrency
                    transactionModel.fxExponent = 2
                } else if (transactionModel.fxCurrency == gbpCurrency && currency == gbpCurrency) {
                    transactionModel.fxCurrency = "CPT"
                    transactionModel.fxExponent = 0
                }
            }
        }
    }

}
