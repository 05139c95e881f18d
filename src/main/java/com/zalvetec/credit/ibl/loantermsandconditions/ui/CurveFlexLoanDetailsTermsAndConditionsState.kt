/*
 * Two states for the terms-and-conditions screen: Loading before documents arrive, then Loaded
 * carrying the document list.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.ui

import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.CurveFlexTermsAndConditionsDocument
import com.zalvetec.presenter.ViewState

/**
 * State for Flex Loan Terms and Conditions view.
 */
sealed class CurveFlexLoanDetailsTermsAndConditionsState : ViewState() {
    object Loading : CurveFlexLoanDetailsTermsAndConditionsState()

    /**
     * Holds only the documents list, which nothing here requires to be non-empty.
     */
    data class Loaded(
        val documents: List<CurveFlexTermsAndConditionsDocument>
    ) : CurveFlexLoanDetailsTermsAndConditionsState()
}
