/*
 * Drives a refinance amount screen by holding one RefiAmountState in a StateFlow and rewriting
 * copies of it as data arrives or the user acts. load starts two independent coroutines, one for
 * screen content and one for eligible transactions, and each writes only its own part of the
 * state, so they may finish in either order. Afterwards, toggling a transaction or dragging the
 * arc slider recomputes the list, the selected count and the CTA flag. The slider handler also
 * sums the selected amounts. Both handlers work on the list that load produced.
 */
package com.zalvetec.refi.amount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetec.refi.usecase.GetRefiEligibleTransactionsUseCase
import com.zalvetec.refi.usecase.GetRefiScreensUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class RefiAmountViewModel(
    private val getRefiScreensUseCase: GetRefiScreensUseCase,
    private val getEligibleTransactions: GetRefiEligibleTransactionsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(
        RefiAmountState(
            contentState = RefiAmountState.ContentState.Loading,
            transactionsListState = RefiAmountState.TransactionsListState.Loading,
        )
    )

    internal val state = _state.asStateFlow()

    /**
     * Yields an empty list while transactions are Loading or in Error, so callers never need to
     * check the list state.
     */
    fun getSelectedTransactionsIds() = state.value.transactionsListState
        .let { it as? RefiAmountState.TransactionsListState.Loaded }
        ?.transactions
        ?.filter { it.isSelected }
        ?.map { it.id }
        .orEmpty()

    /**
     * Runs request and then onResponse in one coroutine of viewModelScope, so both are cancelled
     * when the ViewModel is cleared.
     */
    private fun <T> launch(request: suspend () -> T, onResponse: (T) -> Unit) {
        viewModelScope.launch {
            val response = request.invoke()
            onResponse.invoke(response)
        }
    }

    /**
     * Returns early only when both parts are Loaded; if either is Loading or in Error, both are
     * reset and both requests run again.
     */
    fun load(fundingSourceId: String) {
        if (state.value.transactionsListState is RefiAmountState.TransactionsListState.Loaded &&
            state.value.contentState is RefiAmountState.ContentState.Loaded
        ) return

        _state.update {
            it.copy(
                contentState = RefiAmountState.ContentState.Loading,
                transactionsListState = RefiAmountState.TransactionsListState.Loading,
            )
        }
        launch(
            request = { getRefiScreensUseCase.getAmountScreenData() },
            onResponse = { amountScreenData ->
                _state.update {
                    // A null screen-data result is treated as Error.
                    it.copy(
                        contentState = if (amountScreenData != null) {
                            RefiAmountState.ContentState.Loaded(amountScreenData)
                        } else {
                            RefiAmountState.ContentState.Error
                        }
                    )
                }
            }
        )
        launch(
            request = { getEligibleTransactions.invoke(fundingSourceId) },
            onResponse = { result ->
                val newTransactionsListState = when (result) {
                    // An empty Success list gives a null sumOfAll, as Error does, because
                    // reduceOrNull has nothing to reduce.
                    GetRefiEligibleTransactionsUseCase.Result.Error -> RefiAmountState.TransactionsListState.Error
                    is GetRefiEligibleTransactionsUseCase.Result.Success -> RefiAmountState.TransactionsListState.Loaded(result.transactions)
                }
                val loadedState = newTransactionsListState as? RefiAmountState.TransactionsListState.Loaded
                val sumOfAll = loadedState?.transactions?.map { it.amount }?.reduceOrNull { acc, amountData -> acc.plus(amountData) }
                _state.update { state ->
                    val hasSelection = loadedState != null &&
                        state.contentState is RefiAmountState.ContentState.Loaded &&
                        loadedState.transactions.any { it.isSelected }
                    // The CTA check needs contentState to be Loaded when this update runs. If
                    // transactions arrive before screen data, the CTA stays off even for
                    // preselected items until the selection changes. The slider state is rebuilt,
                    // so its other fields return to ArcSliderState defaults.
                    state.copy(
                        transactionsListState = newTransactionsListState,
                        isCtaEnabled = hasSelection,
                        sliderState = RefiAmountState.ArcSliderState(totalTransferAmount = sumOfAll)
                    )
                }
            }
        )
    }

    fun onTransactionSelectionChange(transactionId: String, isSelected: Boolean) {
        // The list is cast without a safe check, so it must already be Loaded. The matching
        // transaction is updated and made visible; an unknown id leaves every item as it was.
        _state.update { state ->
            val transactionsListState = (state.transactionsListState as RefiAmountState.TransactionsListState.Loaded).let { oldListState ->
                val newTransactions = oldListState.transactions.map { it.takeIf { it.id != transactionId } ?: it.copy(isSelected = isSelected, isVisible = true) }
                oldListState.copy(transactions = newTransactions)
            }

            val selectedCount = transactionsListState.transactions.count { it.isSelected }
            val newSliderState = state.sliderState.copy(selectedTransactionsCount = selectedCount).also {
                // Progress is the selected share of the list; for example, 2 selected out of 5
                // gives 0.4.
                it.progress.value = selectedCount / transactionsListState.transactions.size.toFloat()
            }

            state.copy(
                transactionsListState = transactionsListState,
                isCtaEnabled = transactionsListState.transactions.any { it.isSelected },
                sliderState = newSliderState,
            )
        }
    }

    fun onSliderChanged(progress: Float) {
        _state.update { state ->
            val currentListTransactions = (state.transactionsListState as? RefiAmountState.TransactionsListState.Loaded ?: return@update state).transactions
            // This is the signed difference between the slider's target count and the current
            // selection. For example, progress 0.6 over 5 items with 1 selected gives round(3.0) −
            // 1 = 2 more to select.
            val transactionsToSelectCount =
                (progress * currentListTransactions.size).roundToInt() - currentListTransactions.count { it.isSelected }

            val newTransactionsList = when {
                transactionsToSelectCount < 0 -> {
                    // Deselect starting from the end of the list
                    var tempTransactionsCount = transactionsToSelectCount
                    // Walking the reversed list and then reversing it back clears the last
                    // selected items first and hides them, until the deficit reaches zero.
                    currentListTransactions.reversed().map { transaction ->
                        if (tempTransactionsCount < 0 && transaction.isSelected) {
                            tempTransactionsCount++
                            transaction.copy(isSelected = false, isVisible = false)
                        } else {
                            transaction
                        }
                    }.reversed()
                }
                transactionsToSelectCount > 0 -> {
                    var tempTransactionsCount = transactionsToSelectCount
                    currentListTransactions.map { transaction ->
                        if (tempTransactionsCount > 0 && !transaction.isSelected && !transaction.isVisible) {
                            tempTransactionsCount--
                            transaction.copy(isSelected = true, isVisible = true)
                        } else {
                            transaction
                        }
                    }
                }
                else -> {
                    currentListTransactions
                }
            }
            // Only the count is recomputed here; progress is left as the slider set it.
            val newSliderState = state.sliderState.copy(
                selectedTransactionsCount = newTransactionsList.count { it.isSelected }
            )
            // transferAmount sums the selected amounts and is null when nothing is selected. Only
            // this handler sets it.
            state.copy(
                transactionsListState = RefiAmountState.TransactionsListState.Loaded(newTransactionsList),
                transferAmount = newTransactionsList.filter { it.isSelected }.map { it.amount }.reduceOrNull { acc, amountData -> acc.plus(amountData) },
                isCtaEnabled = newTransactionsList.any { it.isSelected },
                sliderState = newSliderState,
            )
        }
    }
}
