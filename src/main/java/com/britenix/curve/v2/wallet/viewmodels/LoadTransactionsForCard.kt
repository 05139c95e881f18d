/*
 * Publishes one card's already-fetched transactions as view state. It records whether the card has
 * transactions, sets refinance visibility, then posts either an Empty state or a Transactions
 * state with an optional swipe hint. Every update goes through postValue.
 */
package com.britenix.curve.v2.wallet.viewmodels

import com.zalvetec.core.flags.RefinancePhase1Enabled
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.domain.entity.common.Currencies
import com.zalvetec.gbit.R
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.TransactionList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun WalletViewModel.loadTransactionsForCard(
    cardModel: CardModel,
    viewModelScope: CoroutineScope,
    isFlexEnabledForUser: Boolean,
    transactionList: TransactionList
) {
    // A non-null result here forces the Empty branch below.
    val emptyTransactionsType = getEmptyTransactionsType(cardModel, transactionList.hasTransactions)

    // This is cached per card id, and a later load of the same card overwrites it.
    hasTransactions[cardModel.id] = transactionList.hasTransactions

    // Refinance shows only when all four conditions hold.
    refiVisibility.postValue(
        transactionList.hasTransactions && cardModel.isStandardCard() && !cardModel.isExpired() &&
            isFeatureFlagEnabled(RefinancePhase1Enabled),
    )

    // FAAFS cards always get Empty, even with transactions, and their type may be null.
    if (emptyTransactionsType != null || cardModel.isFaafs()) {
        transactionsState.postValue(WalletTransactionsState.Empty(cardModel.id, emptyTransactionsType))
    } else {
        // Report an error when a transaction uses a currency that cannot be displayed
        val unsupportedCurrencies = transactionList.recentTransactions.distinctBy { it.cardCurrency }
            .filterNot { CurrencySymbols.currencyExists(it.cardCurrency) || it.cardCurrency == Currencies.CURVE_POINTS.code }
        if (unsupportedCurrencies.any()) {
            // The error is launched in the given scope, so the Transactions state below is still
            // posted without waiting.
            viewModelScope.launch {
                triggerEvent(
                    WalletEvents.NetworkingError(IdResourceString(R.string.general_error_unknown_message)),
                )
            }
        }

        // Reward cards never get swipe, whatever the user flag says.
        val isSwipeFlagEnabled = isFlexEnabledForUser && !cardModel.isRewardCard()

        // The swipe hint is shown on the first credit-eligible transaction until it has been seen more than 3 times
        val transactionToShowSwipeOn = transactionList.recentTransactions
            .takeIf { isSwipeFlagEnabled && applicationPreferences.swipeHintTimesSeen <= 3 }
            ?.find { it.eligibleForCredit == true }
            ?.let {
                // The lambda raises the stored count, so stored counts 0 to 3 allow a hint. Once
                // the count reaches 4, the takeIf above yields null and no hint is built.
                WalletTransactionsState.Transactions.SwipeHint(it.transactionId) {
                    ++applicationPreferences.swipeHintTimesSeen
                }
            }

        transactionsState.postValue(
            WalletTransactionsState.Transactions(
                cardModel.id,
                transactionList, isSwipeFlagEnabled, eMoneyReady, transactionToShowSwipeOn,
            ),
        )
    }
}
