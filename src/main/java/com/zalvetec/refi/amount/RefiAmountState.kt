/*
 * Immutable state for an amount screen, in which the screen content and the eligible transactions
 * list each pass separately through loading, error and loaded, together with the transfer amount,
 * the CTA flag and the arc slider values.
 */
package com.zalvetec.refi.amount

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.refi.model.EligibleTransaction
import com.zalvetec.refi.model.RefiScreen
import com.zalvetec.refi.view.arcslider.ArcSliderProgress

/**
 * Only the two load states must be given; a new state starts with no transfer amount, the CTA
 * disabled and default slider values.
 */
data class RefiAmountState(
    val contentState: ContentState,
    val transactionsListState: TransactionsListState,
    val transferAmount: AmountData? = null,
    val isCtaEnabled: Boolean = false,
    val sliderState: ArcSliderState = ArcSliderState()
) {
    sealed interface ContentState {
        data object Loading : ContentState
        data object Error : ContentState
        data class Loaded(val data: RefiScreen.Amount) : ContentState
    }

    /**
     * This is kept apart from ContentState, so the transactions list can fail while the screen
     * content has loaded, or the other way round.
     */
    sealed interface TransactionsListState {
        data object Loading : TransactionsListState
        data object Error : TransactionsListState
        data class Loaded(
            val transactions: List<EligibleTransaction>
        ) : TransactionsListState
    }

    data class ArcSliderState(
        val totalTransferAmount: AmountData? = null,
        val selectedTransactionsCount: Int = 0,
        val progress: ArcSliderProgress = ArcSliderProgress()
    )
}
