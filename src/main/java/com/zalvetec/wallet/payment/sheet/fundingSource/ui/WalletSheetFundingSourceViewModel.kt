/*
 * Runs a wallet sheet for one funding source. init loads the source and watches its transaction
 * count to pick the main content: a card-verification prompt, an empty state or transactions.
 * onSheetShown sets a one-time tracking flag, and trackScreenView sends the screen-view event for
 * the current content and then clears that flag. Loading and showing can happen in either order,
 * so both paths set state and then try to track, and the event fires once both have happened.
 */
package com.zalvetec.wallet.payment.sheet.fundingSource.ui

import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.EmptyStateEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.transactions.api.usecase.GetFundingSourceTransactionCountUseCase
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletDirectCredit
import com.zalvetec.wallet.api.model.WalletFlexCredit
import com.zalvetec.wallet.api.model.WalletPayPalAccount
import com.zalvetec.wallet.api.model.WalletRewards
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class WalletSheetFundingSourceViewModel(
  private val getWalletFundingSource: GetWalletFundingSourceUseCase,
  private val getFundingSourceTransactionCountUseCase: GetFundingSourceTransactionCountUseCase,
  private val trackEvent: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

  private suspend fun trackScreenView() {
    // Nothing is tracked before data loads, and the flag stays set so a later load can still
    // track.
    val state = getState() as? WalletSheetFundingSourceState.Loaded ?: return
    if (!state.shouldTrackScreenView) return

    when (state.mainContent) {
      WalletSheetFundingSourceState.MainContent.Empty -> {
        // A WalletFlexCredit or WalletPayPalAccount empty state sends no event, but the flag is
        // still cleared below.
        when (state.fundingSource) {
          is WalletCard -> trackEvent(EmptyStateEvents.emptyStateVerifiedCardWalletScreenView)
          is WalletDirectCredit -> trackEvent(EmptyStateEvents.emptyStateCurveCreditReadyToUseScreenView)
          is WalletRewards -> trackEvent(EmptyStateEvents.emptyStateCurveCashScreenView)
          is WalletFlexCredit, is WalletPayPalAccount -> Unit
        }
      }
      WalletSheetFundingSourceState.MainContent.VerifyCard -> {
        trackEvent(EmptyStateEvents.emptyStateVerifyCardScreenView)
      }
      WalletSheetFundingSourceState.MainContent.Transactions -> Unit
    }
    // The screen view is tracked only once per sheet showing
    setState(state.copy(shouldTrackScreenView = false))
  }

  fun init(fundingSourceId: String) = viewModelScope.launch {
    // The funding source is fetched only once, while the count flow keeps emitting, so each new
    // count rebuilds the state around the same source.
    flowOf(getWalletFundingSource(fundingSourceId))
        .combine(getFundingSourceTransactionCountUseCase(fundingSourceId)) {
            fundingSource,
            transactionCount ->
          val mainContent = when {
            // An unverified card gets the verify prompt before the count is checked, so a card
            // with zero transactions that is not Verified shows VerifyCard, not Empty.
            fundingSource is WalletCard &&
                fundingSource.verification.status != WalletCard.Verification.Status.Verified -> {
              WalletSheetFundingSourceState.MainContent.VerifyCard
            }
            transactionCount == 0L -> {
              WalletSheetFundingSourceState.MainContent.Empty
            }
            else -> WalletSheetFundingSourceState.MainContent.Transactions
          }
          // Keeps a flag that onSheetShown set before loading finished; if there is no earlier
          // state, it starts as false.
          val shouldTrackScreenView = (getState() as? WalletSheetFundingSourceState)?.shouldTrackScreenView
              ?: false
          WalletSheetFundingSourceState.Loaded(
              shouldTrackScreenView = shouldTrackScreenView,
              fundingSource = fundingSource,
              mainContent = mainContent
          )
        }
        .collectLatest { state ->
          action {
            setState(state)
            // Tracking is retried after every emission, but once the flag is cleared, later count
            // updates send nothing until the sheet is shown again.
            trackScreenView()
          }
        }
  }

  fun onSheetShown() {
    action {
      val currentState = getState() as? WalletSheetFundingSourceState
      val newState 	 = when (currentState) {
        is WalletSheetFundingSourceState.Idle -> currentState.copy(shouldTrackScreenView = true)
        is WalletSheetFundingSourceState.Loaded -> currentState.copy(shouldTrackScreenView = true)
        // With no state yet, an Idle state holds the flag until init replaces it with Loaded.
        null -> WalletSheetFundingSourceState.Idle(shouldTrackScreenView = true)
      }

      setState(newState)
      trackScreenView()
    }
  }
}
