/*
 * Drives the loan details screen: it loads a loan by transaction id into a state, lets the user
 * change the repayment funding card, and emits navigation events and analytics. Actions that read
 * the loan run only on a DetailsState, so loadDetails must have succeeded first. A successful card
 * change reloads the details.
 */
package com.zalvetec.credit.ui.loandetails

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditBetaEvents
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.credit.ui.loandetails.LoanDetailsState.DetailsLoadingState
import com.zalvetec.credit.ui.loandetails.LoanDetailsState.DetailsState
import com.zalvetec.credit.usecase.ChangeFCForLivePlanResult
import com.zalvetec.credit.usecase.ChangeLoanRepaymentFundingSourceUseCase
import com.zalvetec.credit.usecase.GetLoanUseCase
import io.uniflow.android.AndroidDataFlow

class LoanDetailsViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getLoanUseCase: GetLoanUseCase,
    private val changeLoanRepaymentFundingSourceUseCase: ChangeLoanRepaymentFundingSourceUseCase,
    private val appConfigurations: AppConfigurations,
) : AndroidDataFlow() {

    fun handleBackPressed() {
        trackCurveEventUseCase.invoke(CreditBetaEvents.myCreditDetailsBackButtonTap)
    }

    fun loadDetails(transactionId: String) {
        action {
            // On a refresh, existing details stay visible with a soft-loading flag. The full
            // loading state appears only when no details are shown yet.
            setState {
                if (this is DetailsState) {
                    copy(isSoftLoading = true)
                } else {
                    DetailsLoadingState
                }
            }
            // The use case result replaces whichever loading state was set above.
            setState(getLoanUseCase(transactionId).toUiState())
        }
    }

    fun onContactCustomerSupportClicked() {
        // The block runs only when the current state is a DetailsState.
        actionDispatcher.actionOn(DetailsState::class) { state -> with(state) {
            trackCurveEventUseCase.invoke(CreditBetaEvents.creditPlanDetailsContactCustomerSupportBackButtonTap)
            sendEvent(
                LoanDetailsEvent.NavigateToCustomerSupport(
                    url = appConfigurations.configs.webResources.creditContactSupport
                ),
            )
        } }
    }

    fun onFundingCardSelected(fundingSourceId: String) {
        actionDispatcher.actionOn(DetailsState::class) { state -> with(state) {
            setState(copy(isSoftLoading = true))
            val result = changeLoanRepaymentFundingSourceUseCase(plan.id, fundingSourceId)
            if (result is ChangeFCForLivePlanResult.Success) {
                // Soft loading is not cleared here, because the reload sets the state again.
                loadDetails(plan.transactionId)
            } else {
                // When toUIEvent yields null, no event is sent, but soft loading is still cleared.
                result.toUIEvent()?.let { sendEvent(it) }
                setState(copy(isSoftLoading = false))
            }
        } }
    }

    fun onUserTappedFC() {
        actionDispatcher.actionOn(DetailsState::class) { state -> with(state) {
            // No card-selection flow starts when the plan has no repayment funding source or that
            // source has no id.
            plan.repaymentFundingSource?.id?.let { sendEvent(LoanDetailsEvent.StartSelectCardFlow(it)) }
        } }
    }

    fun trackMyCreditDetailsScreenView() {
        trackCurveEventUseCase.invoke(CreditBetaEvents.myCreditDetailsScreenView)
    }
}
