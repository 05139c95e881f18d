/*
 * Immutable screen state holding the terms pages, the call-to-action options and the selected
 * index, from which selectedCta is derived.
 */
package com.zalvetec.credit.ibl.termsandconditions.ui

import com.zalvetec.presenter.ViewState

data class CurveFlexTermsAndConditionsAgreementState(
    val pages: List<Page>,
    val ctas: List<Cta>,
    val performHardSearch: Boolean = false,
    val allowUserToAccept: Boolean = true,
    val footnote: Int = 0,
    val selected: Int,
    val termsAndConditionsId: String,
    val creditAccountId: String,
    val isLoading: Boolean = false
) : ViewState() {

    data class Page(
        val position: Int,
        val termsURL: String
    )

    data class Cta(
        val text: Int,
        val isEnabled: Boolean = false
    )

    /**
     * Indexes ctas by selected, so selected must stay within ctas; with two ctas, selected = 2
     * throws IndexOutOfBoundsException.
     */
    val selectedCta: Cta
        get() = ctas[selected]
}
