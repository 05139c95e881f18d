/*
 * Builds analytics events for the running-account terms and agreement screens. Fixed-name events
 * are delegated to LazyEvents. Indexed events are lambdas that always append the Int index and
 * return it typed as CurveEvent.
 */
package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object FlexRunningAccountEvents {

    val termsAndConditionsAccountTab by LazyEvents.buttonTap("credit_ibl_account_management_account_tab_ibl_account_terms_and_conditions")

    /**
     * Any Int is appended with no check: 0 gives "..._0" and -1 gives "..._-1".
     */
    val termsAndConditionsScreenView: (Int) -> CurveEvent = { index: Int ->
        ScreenViewEvent("credit_ibl_account_terms_and_conditions_$index")
    }

    val termsAndConditionsBackTap: (Int) -> CurveEvent = { index: Int ->
        ButtonClickEvent("credit_ibl_account_terms_and_conditions_back_$index")
    }

    val termsAndConditionsIAgreeTap: (Int) -> CurveEvent = { index: Int ->
        ButtonClickEvent("credit_ibl_account_terms_and_conditions_i_agree_$index")
    }

    val termsAndConditionsDeeplink by LazyEvents.buttonTap("credit_ibl_account_terms_and_conditions_deeplink")

    val loanTermsAndConditionsScreenView by LazyEvents.screenView("credit_ibl_curve_credit_loan_details_documents")

    val accountTermsAndConditionsScreenView by LazyEvents.screenView("credit_ibl_curve_credit_account_agreements")

    /**
     * Account agreement document views, kept apart from the loan document names below.
     */
    val accountTermsAgreementDocumentScreenView: (Int) -> CurveEvent = { index: Int ->
        ScreenViewEvent("credit_ibl_curve_credit_account_agreement_document_$index")
    }

    /**
     * The same index pattern as above, but under the my-loans document prefix.
     */
    val loanTermsAgreementDocumentScreenView: (Int) -> CurveEvent = { index: Int ->
        ScreenViewEvent("credit_ibl_curve_credit_my_loans_loan_details_document_$index")
    }
}
