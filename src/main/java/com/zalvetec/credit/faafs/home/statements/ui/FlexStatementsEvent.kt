/*
 * One-off actions the statements screen reacts to: going back, or opening a statement's URL.
 */
package com.zalvetec.credit.faafs.home.statements.ui

import com.zalvetec.presenter.ViewEvent

sealed class FlexStatementsEvent : ViewEvent() {
    data object NavigateBack : FlexStatementsEvent()
    data class OpenStatement(val statementUrl: String) : FlexStatementsEvent()
}
