/*
 * Single events the flex terms screen emits for its view: leave the screen, or open one document
 * along with the total number of documents and an optional terms type.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.ui

import com.zalvetec.credit.ibl.loantermsandconditions.model.FlexTermsAndConditionsType
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.CurveFlexTermsAndConditionsDocument
import com.zalvetec.presenter.ViewEvent

sealed class CurveFlexLoanDetailsTermsAndConditionsEvent : ViewEvent() {

    object GoBack : CurveFlexLoanDetailsTermsAndConditionsEvent()

    data class OpenDocument(
        val totalDocuments: Int,
        val document: CurveFlexTermsAndConditionsDocument,
        val conditionsType: FlexTermsAndConditionsType?
    ) : CurveFlexLoanDetailsTermsAndConditionsEvent()
}
