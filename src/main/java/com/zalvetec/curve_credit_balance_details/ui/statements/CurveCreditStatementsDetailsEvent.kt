/*
 * One-off UI event telling the screen to open a statement document at a URL.
 */
package com.zalvetec.curve_credit_balance_details.ui.statements

import io.uniflow.core.flow.data.UIEvent

internal sealed class CurveCreditStatementsDetailsEvent : UIEvent() {
    data class ShowStatement(val url: String) : CurveCreditStatementsDetailsEvent()
}
