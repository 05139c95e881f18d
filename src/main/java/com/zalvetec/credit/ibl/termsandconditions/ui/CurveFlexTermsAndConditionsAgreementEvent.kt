/*
 * Closed set of view events for the terms-and-conditions agreement screen; only the two loading
 * events carry data, and the rest are stateless singletons.
 */
package com.zalvetec.credit.ibl.termsandconditions.ui

import com.zalvetec.presenter.ViewEvent

sealed class CurveFlexTermsAndConditionsAgreementEvent : ViewEvent() {

    /**
     * Both flags default to false, so a bare ShowLoading() or HideLoading() leaves the
     * call-to-action disabled and not loading.
     */
    data class ShowLoading(
        val ctaEnabled: Boolean = false,
        val ctaLoading: Boolean = false
    ) : CurveFlexTermsAndConditionsAgreementEvent()

    data class HideLoading(
        val ctaEnabled: Boolean = false,
        val ctaLoading: Boolean = false
    ) : CurveFlexTermsAndConditionsAgreementEvent()

    object FlexAccountTermsAndConditionsSuccessful : CurveFlexTermsAndConditionsAgreementEvent()

    object GoBack : CurveFlexTermsAndConditionsAgreementEvent()

    object CreditIBLSuccessfullyTakenOutALoan : CurveFlexTermsAndConditionsAgreementEvent()

    object CloseAccountTermsAndConditions : CurveFlexTermsAndConditionsAgreementEvent()
}
