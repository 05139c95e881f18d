/*
 * Exposes a paged list of the user's loans for one tab, active or past, and turns UI intents into
 * analytics calls and one-off events. The paged flow is built once at construction from the use
 * case and cached in viewModelScope, so new collectors reuse the pages already loaded while that
 * scope lives. Every intent enters through onAction and runs inside action. Loan clicks and the
 * empty state first record an analytics event chosen by purpose, then send the matching event to
 * the UI.
 */
package com.zalvetec.credit.ibl.myloans.page.ui

import androidx.lifecycle.viewModelScope

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoanPagePurpose
import com.zalvetec.credit.ibl.myloans.page.usecase.GetCurveFlexMyLoansPageUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

import kotlinx.coroutines.flow.Flow

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoan

class CurveFlexLoansViewModel(
    getCurveFlexMyLoansPageUseCase: GetCurveFlexMyLoansPageUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val purpose: CurveFlexLoanPagePurpose,
    isFaafs: Boolean,
) : UnidirectionalViewPresenter() {

    // Loans flow cached in the view model scope
    private var _loansFlow: Flow<PagingData<CurveFlexLoan>> = getCurveFlexMyLoansPageUseCase(
            purpose = purpose,
            isFaafs = isFaafs,
        ).cachedIn(
        viewModelScope,
    )

    /**
     * Read-only view of the cached flow, so callers cannot replace the backing var.
     */
    val loansFlow: Flow<PagingData<CurveFlexLoan>>
        get() = _loansFlow

    /**
     * Only reached through the TrackScreenView intent, so the UI decides when a tab view is
     * counted; purpose picks the event name.
     */
    private fun trackScreenView() {
        when (purpose) {
            CurveFlexLoanPagePurpose.ACTIVE -> {
                trackCurveEventUseCase(CreditEvents.creditIblCurveCreditAllMyLoansActiveTab)
            }
            CurveFlexLoanPagePurpose.PAST -> {
                trackCurveEventUseCase(CreditEvents.creditIblCurveCreditAllMyLoansPastTab)
            }
        }
    }

    /**
     * Single entry point for the UI. Each branch runs inside action, whose block can call the
     * suspend helpers below that send events.
     */
    fun onAction(intent: CurveFlexLoansIntent) {
        action {
            when (intent) {
                is CurveFlexLoansIntent.TrackScreenView -> trackScreenView()
                is CurveFlexLoansIntent.OnLoanClick -> onLoanClick(intent)
                // The object intents carry no data, so they are matched by equality instead of an
                // is check.
                CurveFlexLoansIntent.GoBack -> navigateBack()
                CurveFlexLoansIntent.ShowNoLoans -> showNoLoans()
                CurveFlexLoansIntent.HideLoading -> hideLoading()
                CurveFlexLoansIntent.ShowLoading -> showLoading()
            }
        }
    }

    /**
     * Tracks the tab-specific detail event first, then sends GoToFlexLoanDetails with the clicked
     * loanId and a fixed true flag.
     */
    private fun onLoanClick(intent: CurveFlexLoansIntent.OnLoanClick) {
        action {
            when (purpose) {
                CurveFlexLoanPagePurpose.ACTIVE -> {
                    trackCurveEventUseCase(CreditEvents.creditIblCurveCreditAllMyLoansLoanDetailsActive)
                }
                CurveFlexLoanPagePurpose.PAST -> {
                    trackCurveEventUseCase(CreditEvents.creditIblCurveCreditAllMyLoansLoanDetailsPast)
                }
            }

            sendEvent(
                CurveFlexLoansEvent.GoToFlexLoanDetails(
                    intent.loanId,
                    true,
                ),
            )
        }
    }

    private suspend fun navigateBack() {
        sendEvent(CurveFlexLoansEvent.GoBack)
    }

    /**
     * The empty-state event is tracked before the UI is told to show it; trackNoLoansScreenView
     * picks the event name from purpose.
     */
    private suspend fun showNoLoans() {
        trackNoLoansScreenView()
        sendEvent(CurveFlexLoansEvent.ShowNoLoans)
    }

    private suspend fun hideLoading() {
        sendEvent(CurveFlexLoansEvent.HideLoading)
    }

    private suspend fun showLoading() {
        sendEvent(CurveFlexLoansEvent.ShowLoading)
    }

    private fun trackNoLoansScreenView() {
        when (purpose) {
            CurveFlexLoanPagePurpose.ACTIVE -> {
                trackCurveEventUseCase(CreditEvents.creditIblCurveCreditAllMyLoansActiveTabEmpty)
            }

            CurveFlexLoanPagePurpose.PAST -> {
                trackCurveEventUseCase(CreditEvents.creditIblCurveCreditAllMyLoansPastTabEmpty)
            }
        }
    }
}
