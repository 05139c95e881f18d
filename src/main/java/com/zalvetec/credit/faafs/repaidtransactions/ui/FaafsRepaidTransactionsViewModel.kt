package com.zalvetec.credit.faafs.repaidtransactions.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.faafs.wallet.readytouse.ui.CreditWalletFaafsReadyToUseState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.uniflow.android.AndroidDataFlow

/**
 * Turns screen intents into state updates and one-off navigation or loading events, and logs
 * analytics for the screen's entry points and taps.
 */
class FaafsRepaidTransactionsViewModel(
    val getCreditFaafsRepaidLoansUseCase: GetCreditFaafsRepaidLoansUseCase,
    val getCreditFaafsChargesUseCase: GetCreditFaafsChargesUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    fun onAction(
        intent: FaafsRepaidTransactionsIntent
    ) = action {
        // Routes each intent to its handler; OnLoanClick uses its loanId and isRepayment fields to
        // pick the details screen.
        when (intent) {
            FaafsRepaidTransactionsIntent.Load -> load()
            is FaafsRepaidTransactionsIntent.TrackScreenView -> trackScreenView()
            FaafsRepaidTransactionsIntent.GoBack -> navigateBack()
            FaafsRepaidTransactionsIntent.ShowLoading -> showLoading()
            FaafsRepaidTransactionsIntent.HideLoading -> hideLoading()
            FaafsRepaidTransactionsIntent.ShowNoLoans -> showNoLoans()
            is FaafsRepaidTransactionsIntent.OnLoanClick -> {
                // The tap is tracked the same way whichever details screen the isRepayment flag
                // picks next.
                trackCurveEventUseCase(CreditFaafsEvents.creditFaafsRepaidTransactionsLoanDetailsTap)
                if (intent.isRepayment) {
                    goToRepaymentDetails(intent.loanId)
                } else {
                    goToLoanDetails(intent.loanId)
                }
            }

        }
    }

    /**
     * Each navigation helper wraps its event in its own action, unlike the loading helpers, which
     * are suspend functions run inside onAction's action.
     */
    private fun goToRepaymentDetails(loanId: String) = action {
        sendEvent(FaafsRepaidTransactionsEvent.GoToRepaymentDetails(loanId))
    }

    private fun goToLoanDetails(loanId: String) = action {
        // The second argument is passed as false on every call from this screen.
        sendEvent(FaafsRepaidTransactionsEvent.GoToLoanDetails(loanId, false))
    }

    private suspend fun hideLoading() {
        sendEvent(FaafsRepaidTransactionsEvent.HideLoading)
    }

    private suspend fun showLoading() {
        sendEvent(FaafsRepaidTransactionsEvent.ShowLoading)
    }

    private suspend fun showNoLoans() {
        // The empty-screen view is tracked on each ShowNoLoans intent, before the view is told to
        // show the empty layout.
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsRepaidTransactionsEmptyScreenView)
        sendEvent(FaafsRepaidTransactionsEvent.ShowNoLoans)
    }

    private fun navigateBack() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsRepaidTransactionsBackTap)
        sendEvent(FaafsRepaidTransactionsEvent.GoBack)
    }

    /**
     * Tracking here runs directly, with no state or event change.
     */
    private fun trackScreenView() {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsRepaidTransactionsScreenView)
    }

    /**
     * Holds the collection started by the latest Load, so a repeated Load can stop the earlier one
     * and two collections never write state at once.
     */
    private var loadJob: Job? = null

    private fun load() = action {
        // Each Load launches its own collection and cancels the earlier one.
        loadJob?.cancel()
        // The work runs in viewModelScope instead of the action block, so it lasts until a later
        // Load cancels it or the ViewModel is cleared.
        loadJob = viewModelScope.launch {
            setState(FaafsRepaidTransactionsState.Loading)
            // Each result the charges flow emits replaces the state, so a later emission
            // overwrites an earlier Loaded or Error.
            getCreditFaafsChargesUseCase.invoke().collect { result ->
                when (result) {
                    is GetCreditFaafsChargesResult.Success -> {
                        // With no past charges the repaid loans use case is skipped and the screen
                        // shows an empty list, not an error.
                        if (result.pastCharges.isEmpty()) {
                            setState(FaafsRepaidTransactionsState.Loaded(pagingData = PagingData.empty()))
                        } else {
                            // cachedIn keeps loaded pages across collectors in viewModelScope;
                            // onStart shows Loading again until the first page arrives, then each
                            // new PagingData becomes a Loaded state.
                            getCreditFaafsRepaidLoansUseCase(result.pastCharges).cachedIn(viewModelScope).onStart {
                                setState(FaafsRepaidTransactionsState.Loading)
                            }.onEach { pagingData ->
                                setState(FaafsRepaidTransactionsState.Loaded(pagingData = pagingData))
                            }.collect()
                        }
                    }

                    // Only NoInternet gets its own title and body strings.
                    GetCreditFaafsChargesResult.NoInternet -> {
                        setState(
                            FaafsRepaidTransactionsState.Error(
                                title = R.string.no_internet,
                                description = R.string.no_internet_body
                            )
                        )
                    }

                    // ServerError and UnknownError share the generic error title and text.
                    GetCreditFaafsChargesResult.ServerError, GetCreditFaafsChargesResult.UnknownError -> {
                        setState(
                            FaafsRepaidTransactionsState.Error(
                                title = R.string.generic_error_title,
                                description = R.string.generic_error
                            )
                        )
                    }
                }
            }
        }
    }

}
