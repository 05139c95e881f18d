/*
 * Screen state, whose single Loaded case holds the statements the fragment lists.
 */
package com.zalvetec.curve_credit_balance_details.ui.statements

import com.zalvetec.data.curve_credit_data.domain.model.Statement
import io.uniflow.core.flow.data.UIState

internal sealed class CurveCreditStatementsDetailsState : UIState() {
    data class Loaded(val statements: List<Statement>) : CurveCreditStatementsDetailsState()
}
