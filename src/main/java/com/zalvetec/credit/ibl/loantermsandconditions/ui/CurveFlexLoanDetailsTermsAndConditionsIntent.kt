/*
 * Actions the terms-and-conditions screen can request: load documents, record a screen view, open
 * one document, or go back.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.ui

import com.zalvetec.credit.ibl.loantermsandconditions.model.FlexTermsAndConditionsType
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.CurveFlexTermsAndConditionsDocument

sealed class CurveFlexLoanDetailsTermsAndConditionsIntent {
    data class Load(val type: FlexTermsAndConditionsType?) : CurveFlexLoanDetailsTermsAndConditionsIntent()

    data class TrackScreenView(val type: FlexTermsAndConditionsType?) : CurveFlexLoanDetailsTermsAndConditionsIntent()

    /**
     * Pairs the picked document with the nullable type it belongs to, so both travel in one
     * intent.
     */
    data class OpenDocument(val document: CurveFlexTermsAndConditionsDocument, val type: FlexTermsAndConditionsType?) : CurveFlexLoanDetailsTermsAndConditionsIntent()

    object GoBack : CurveFlexLoanDetailsTermsAndConditionsIntent()
}
