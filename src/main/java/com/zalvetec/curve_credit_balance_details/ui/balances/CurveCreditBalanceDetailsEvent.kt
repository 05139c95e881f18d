/*
 * One-off UI events the balance details fragment receives from its view model: open one
 * statement's URL, show the full statements list, or show a retry error dialog.
 */
package com.zalvetec.curve_credit_balance_details.ui.balances

import com.zalvetec.data.curve_credit_data.domain.model.Statement

import io.uniflow.core.flow.data.UIEvent

sealed class CurveCreditBalanceDetailsEvent : UIEvent() {
    data class ShowStatement(val url: String) : CurveCreditBalanceDetailsEvent()
    data class ShowAllStatements(val statementsList: List<Statement>?) : CurveCreditBalanceDetailsEvent()
    object ShowErrorDialog: CurveCreditBalanceDetailsEvent()
}
