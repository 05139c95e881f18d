/*
 * Describes the funding-source sheet's view states: Idle holds no funding source, while Loaded
 * carries one plus a MainContent choice, and both carry the screen-view tracking flag.
 */
package com.zalvetec.wallet.payment.sheet.fundingSource.ui

import com.zalvetec.presenter.ViewState
import com.zalvetec.wallet.api.model.WalletFundingSource

sealed class WalletSheetFundingSourceState : ViewState() {
    abstract val shouldTrackScreenView: Boolean

    data class Idle(override val shouldTrackScreenView: Boolean) : WalletSheetFundingSourceState()

    data class Loaded(
        override val shouldTrackScreenView: Boolean,
        val fundingSource: WalletFundingSource,
        val mainContent: MainContent,
    ) : WalletSheetFundingSourceState()

    /**
     * Sealed, so an exhaustive when must handle all three variants.
     */
    sealed interface MainContent {
        data object Empty : MainContent
        data object VerifyCard : MainContent
        data object Transactions : MainContent
    }
}
