/*
 * Closed set of inputs for the terms-and-conditions agreement screen; the page-related intents
 * carry an Int position, and the rest are stateless singletons.
 */
package com.zalvetec.credit.ibl.termsandconditions.ui

sealed class CurveFlexTermsAndConditionsAgreementIntent {

    object Load : CurveFlexTermsAndConditionsAgreementIntent()

    /**
     * pagePosition names the page that was scrolled to its end, which is kept apart from the
     * selection change carried by PageSelectedChange.
     */
    data class ScrolledToBottom(val pagePosition: Int) : CurveFlexTermsAndConditionsAgreementIntent()

    object OnCtaClicked : CurveFlexTermsAndConditionsAgreementIntent()

    data class PageSelectedChange(val position: Int) : CurveFlexTermsAndConditionsAgreementIntent()

    object Next : CurveFlexTermsAndConditionsAgreementIntent()

    object GoBack : CurveFlexTermsAndConditionsAgreementIntent()

    object NoOperation : CurveFlexTermsAndConditionsAgreementIntent()

    object OnUrlNoInternetError : CurveFlexTermsAndConditionsAgreementIntent()

    object OnUrlGenericError : CurveFlexTermsAndConditionsAgreementIntent()
}
