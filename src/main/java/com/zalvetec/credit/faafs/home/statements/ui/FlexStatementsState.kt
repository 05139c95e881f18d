/*
 * Screen states built on ViewState: not yet started, loading, no statements, or loaded with a list
 * of statement elements.
 */
package com.zalvetec.credit.faafs.home.statements.ui

import com.zalvetec.credit.faafs.home.statements.model.FlexStatementListElement
import com.zalvetec.presenter.ViewState

sealed class FlexStatementsState : ViewState() {
    data object Init : FlexStatementsState()
    data object Loading : FlexStatementsState()
    data object Empty : FlexStatementsState()
    data class Loaded(val statements: List<FlexStatementListElement>) : FlexStatementsState()
}
