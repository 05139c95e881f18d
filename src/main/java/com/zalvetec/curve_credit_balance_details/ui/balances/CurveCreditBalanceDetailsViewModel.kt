/*
 * Drives the balance details screen through uniflow actions. loadBalanceDetails fetches the
 * details and sets a Loaded state, or sends an error dialog event. The click handlers turn taps
 * into screen events and analytics calls. onViewAllStatementsClicked reads the current state, so
 * it needs a successful load first.
 */
package com.zalvetec.curve_credit_balance_details.ui.balances

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.directCredit.DirectCreditBalanceDetailsEvents
import com.zalvetec.curve_credit_balance_details.usecase.GetCurveCreditBalanceDetails
import com.zalvetec.curve_credit_balance_details.usecase.GetCurveCreditBalanceDetailsResult
import com.zalvetec.data.curve_credit_data.domain.model.Statement

import io.uniflow.android.AndroidDataFlow

class CurveCreditBalanceDetailsViewModel(
    val getCurveCreditBalanceDetails: GetCurveCreditBalanceDetails,
    private val trackEvent: TrackCurveEventUseCase
) : AndroidDataFlow() {

    fun loadBalanceDetails() = action {
        val balanceDetails = getCurveCreditBalanceDetails()

        // A successful fetch sets the state before tracking the screen view; server and
        // connectivity failures share one dialog event and set no state.
        when (balanceDetails) {
            is GetCurveCreditBalanceDetailsResult.Success -> {
                setState(CurveCreditBalanceDetailsState.Loaded(balanceDetails.curveCreditBalanceDetails))
                trackEvent(DirectCreditBalanceDetailsEvents.directCreditBalanceDetailsScreenViewEvent)
            }
            is GetCurveCreditBalanceDetailsResult.ServerError,
            is GetCurveCreditBalanceDetailsResult.NoInternet -> sendEvent(CurveCreditBalanceDetailsEvent.ShowErrorDialog)
        }
    }

    fun onStatementClicked(statement: Statement) =
        action {
            // Statements without a url are ignored: no event is sent and nothing is tracked.
            statement.url?.let { url ->
                sendEvent(CurveCreditBalanceDetailsEvent.ShowStatement(url))

                trackEvent(DirectCreditBalanceDetailsEvents.directCreditBalanceDetailsViewStatementTapEvent)
            }
        }

    fun onViewAllStatementsClicked() =
        action {
            // The cast throws if the state is not Loaded; a null statements list is passed on as
            // null, otherwise it is sorted newest validFrom first.
            val statementsList =
                (state as CurveCreditBalanceDetailsState.Loaded).balanceDetails.statements?.sortedByDescending { it.validFrom }

            sendEvent(CurveCreditBalanceDetailsEvent.ShowAllStatements(statementsList))

            trackEvent(DirectCreditBalanceDetailsEvents.directCreditBalanceDetailsViewAllTapEvent)
        }
}
