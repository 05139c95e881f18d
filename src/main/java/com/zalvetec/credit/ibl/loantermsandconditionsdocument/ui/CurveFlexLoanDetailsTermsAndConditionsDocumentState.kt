/*
 * Screen state for one terms document among several, with its links, title and error flag.
 */
package com.zalvetec.credit.ibl.loantermsandconditionsdocument.ui

import com.zalvetec.presenter.ViewState

data class CurveFlexLoanDetailsTermsAndConditionsDocumentState(
    val index: Int,
    val totalDocuments: Int,
    val viewUrl: String,
    val downloadUrl: String,
    val isUrlLoaded: Boolean,
    val title: String,
    val hasError: Boolean = false,
    private val loading: Boolean = false,
) : ViewState() {
    /**
     * True until the URL has loaded, or while loading is set.
     */
    val isLoading = !isUrlLoaded || loading
}
