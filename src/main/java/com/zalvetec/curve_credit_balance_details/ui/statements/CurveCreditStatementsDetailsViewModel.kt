/*
 * Builds a Loaded state from the optional statements array given at construction, with the newest
 * validFrom first, and turns a statement tap into a ShowStatement event carrying that statement's
 * url. The list is only published when onViewCreated runs. Each method records its analytics event
 * after it sets the state or sends the event.
 */
package com.zalvetec.curve_credit_balance_details.ui.statements

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.directCredit.DirectCreditBalanceDetailsEvents
import com.zalvetec.data.curve_credit_data.domain.model.Statement
import io.uniflow.android.AndroidDataFlow

class CurveCreditStatementsDetailsViewModel(
    private val statements: Array<Statement>?,
    private val trackEvent: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    fun onStatementClicked(statement: Statement) {
        action {
            sendEvent(CurveCreditStatementsDetailsEvent.ShowStatement(statement.url))
            trackEvent(DirectCreditBalanceDetailsEvents.directCreditViewStatementTapEvent)

        }
    }
    fun onViewCreated() {
        action {
            // A null array gives an empty Loaded list, so the screen still leaves its initial
            // state.
            val statementList = statements
                ?.toList()
                ?.sortedByDescending { statement -> statement.validFrom }
                ?: emptyList()
            setState(CurveCreditStatementsDetailsState.Loaded(statements = statementList))

            trackEvent(DirectCreditBalanceDetailsEvents.directCreditStatementsScreenViewEvent)
        }
    }

}
