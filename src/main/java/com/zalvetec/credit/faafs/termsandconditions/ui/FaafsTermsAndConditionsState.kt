/*
 * Immutable view state for the terms screen, holding the agreement pages, the buttons, the
 * selected index and the agreement and credit account identifiers.
 */
package com.zalvetec.credit.faafs.termsandconditions.ui

import com.zalvetec.credit.ibl.termsandconditions.ui.CurveFlexTermsAndConditionsAgreementState
import com.zalvetec.presenter.ViewState

public data class FaafsTermsAndConditionsState(
    val pages: List<CurveFlexTermsAndConditionsAgreementState.Page>,
    val ctas: List<Cta>,
    val allowUserToAccept: Boolean = true,
    val selected: Int,
    val termsAndConditionsId: String,
    val creditAccountId: String,
    val isLoading: Boolean = false
) : ViewState() {

    public data class Cta(val text: Int, val isEnabled: Boolean = true)
    public data class Page(val position: Int, val termsURL: String)

    /**
     * This is computed on every read and throws IndexOutOfBoundsException if selected falls
     * outside ctas, for example selected 2 with two ctas.
     */
    val selectedCta: Cta
        get() = ctas[selected]
}
