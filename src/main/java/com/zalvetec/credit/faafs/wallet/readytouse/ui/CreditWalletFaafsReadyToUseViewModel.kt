/*
 * Drives the credit wallet screen for ready-to-use credit. Intents arrive at onAction, which
 * routes each one to a private action that sends a navigation event, tracks an analytics event or
 * starts loading. Loading combines a paged loan list, an account summary result and a funding
 * source's monthly spend into one screen state. It emits Loading first and then one state per
 * combined emission. A new load cancels the previous one, so only one keeps setting state.
 */
package com.zalvetec.credit.faafs.wallet.readytouse.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.faafs.model.CreditFaafsLoan
import com.zalvetec.credit.faafs.model.LoanType
import com.zalvetec.credit.faafs.usecase.GetCreditFaafsSummaryResult
import com.zalvetec.credit.faafs.usecase.GetCreditFaafsSummaryUseCase
import com.zalvetec.credit.faafs.wallet.readytouse.usecase.GetCreditWalletFaafsLoansUseCase
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.usecase.GetFundingSourceMonthlySpendUseCase
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.uniflow.android.AndroidDataFlow

internal class CreditWalletFaafsReadyToUseViewModel(
    private val getCreditFaafsSummaryUseCase: GetCreditFaafsSummaryUseCase,
    private val getCreditWalletFaafsLoansUseCase: GetCreditWalletFaafsLoansUseCase,
    private val getFundingSourceMonthlySpendUseCase: GetFundingSourceMonthlySpendUseCase,
    private val getWalletFundingSourceUseCase: GetWalletFundingSourceUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    /**
     * Maps a successful summary to Loaded. A null account gives a null default term and an empty
     * max credit. A null balance gives an empty string instead of a formatted amount.
     */
    private fun getSuccessState(
        result: GetCreditFaafsSummaryResult.Success,
        pagingData: PagingData<CreditFaafsLoan>,
        balance: WalletFundingSource.MonetaryAmount.Fiat?,
    ): CreditWalletFaafsReadyToUseState.Loaded {
        val account = result.data.account

        return CreditWalletFaafsReadyToUseState.Loaded(
            hasLoans = result.data.hasLoans,
            hasRepaidLoans = result.data.hasRepaidLoans,
            defaultTerm = account?.defaultTerm,
            currentBalance = balance?.let {
                // The amount's minor units are passed positionally, and its exponent is passed as
                // the named minorUnits argument.
                CurrencyFormatUtil.formatCurrency(
                    CurrencySymbols.getDisplaySymbolOrCode(it.currency),
                    it.minorUnits,
                    minorUnits = it.exponent,

                )
            } ?: "",
            maxCreditAvailable = result.data.account?.maxCreditAvailable ?: "",
            pagingData = pagingData.filter { it.type == LoanType.FLEX_CARD }
        )
    }

    /**
     * Holds the running load so that a later Load or Retry can cancel it. It is null until the
     * first load.
     */
    private var loadJob: Job? = null

    private fun load(faafsId: String) = action {
        // Cancelling first stops the previous combine collection, so states built from an older
        // funding source cannot overwrite newer ones.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The funding source is resolved once per load, and only its monthly spend flow goes
            // into combine.
            val fundingSource = getWalletFundingSourceUseCase(faafsId)

            // cachedIn keeps the loaded pages in viewModelScope, so the paging data can be
            // collected again without starting over. Each load builds a fresh cached flow.
            val creditWalletFaafsLoans = getCreditWalletFaafsLoansUseCase().cachedIn(scope = viewModelScope)

            val creditFaafsSummary: Flow<GetCreditFaafsSummaryResult> =
                getCreditFaafsSummaryUseCase()

            // combine waits until all three flows have emitted once. After that, a new value from
            // any of them rebuilds the state from the latest of each, so a summary refresh reuses
            // the current pages and spend.
            combine(
                creditWalletFaafsLoans,
                creditFaafsSummary,
                getFundingSourceMonthlySpendUseCase(fundingSource)
            ) { pagingData, result, fundingSourceMonthlySpend ->
                when (result) {
                    is GetCreditFaafsSummaryResult.NoInternet -> CreditWalletFaafsReadyToUseState.Error(
                        title = R.string.no_internet,
                        description = R.string.no_internet_body,
                    )

                    is GetCreditFaafsSummaryResult.ServerError -> CreditWalletFaafsReadyToUseState.Error(
                        title = R.string.generic_error_title,
                        description = R.string.generic_error,
                    )

                    is GetCreditFaafsSummaryResult.Success -> getSuccessState(
                        result = result,
                        pagingData = pagingData,
                        // Only a fiat amount is shown as the balance
                        balance = fundingSourceMonthlySpend as? WalletFundingSource.MonetaryAmount.Fiat
                    )
                }
            }.onStart {
                // Loading is set before upstream collection starts, so the screen shows it until
                // the first combined value arrives.
                setState(CreditWalletFaafsReadyToUseState.Loading)
            }.onEach {
                // collect suspends for the life of the job and ends only when the next load
                // cancels it or viewModelScope is cleared.
                setState(it)
            }.collect()
        }
    }

    private fun navigateToFlexHome() = action{
        // The tap is tracked before the navigation event is sent.
        trackCurveEventUseCase(
            CreditFaafsEvents.creditFaafsWalletReadyToUseDueDateTap
        )

        sendEvent(CreditWalletFaafsReadyToUseEvent.NavigateToFlexHome)
    }

    private fun onLoanClicked(
        intent: CreditWalletFaafsReadyToUseIntent.OnLoanClicked
    ) = action {

        sendEvent(
            CreditWalletFaafsReadyToUseEvent.NavigateToLoanDetails(intent.loan.loanId, false)
        )
    }

    private fun onNoActiveLoanRepaidTransactionsClicked() = action {

        // Navigation is sent before tracking here, the reverse of the due-date tap.
        sendEvent(
            CreditWalletFaafsReadyToUseEvent.NavigateToRepaidTransactions
        )

        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletNoActiveLoanRepaidTransactionsTap)
    }

    private fun onRetryClicked(intent: CreditWalletFaafsReadyToUseIntent.OnRetry) = action {
        // Retry goes through load, which cancels any load still running before starting again. The
        // reload tap is tracked afterwards.
        load(intent.faafsId)

        trackCurveEventUseCase(
            CreditFaafsEvents.creditFaafsWalletErrorLoadingReloadTap
        )
    }

    private fun onTrackScreenView() = action {
        trackCurveEventUseCase(
            CreditFaafsEvents.creditFaafsWalletReadyToUseScreenView
        )
    }

    /**
     * This is the single public entry point. Each listed intent maps to exactly one action.
     */
    fun onAction(intent: CreditWalletFaafsReadyToUseIntent) = when (intent) {
        CreditWalletFaafsReadyToUseIntent.TrackScreenView -> onTrackScreenView()
        is CreditWalletFaafsReadyToUseIntent.OnLoanClicked -> onLoanClicked(intent)
        is CreditWalletFaafsReadyToUseIntent.OnBalances -> navigateToFlexHome()
        is CreditWalletFaafsReadyToUseIntent.OnRetry -> onRetryClicked(intent)
        is CreditWalletFaafsReadyToUseIntent.OnNoActiveLoanRepaidTransactionClicked -> onNoActiveLoanRepaidTransactionsClicked()
        is CreditWalletFaafsReadyToUseIntent.Load -> load(intent.faafsId)
    }
}
