/*
 * Defines the navigation events the take-out-a-loan screen can emit as ViewEvent subtypes.
 * Destinations that need no input are singleton objects. Those that do are data classes carrying
 * the loan terms, term length, merchant transaction id or resources that the next screen needs.
 */
package com.zalvetec.credit.ibl.takeoutloan.ui

import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract
import com.zalvetec.presenter.ViewEvent

sealed class CreditIBLTakeOutALoanEvent : ViewEvent() {
    /**
     * Bundles string resource ids for title, subtitle and button text with an intent value from
     * this flow.
     */
    data class NavigateToLoanApplicationSuccessful(
        val titleResId: Int,
        val subtitleResId: Int,
        val ctaResId: Int,
        val intent: CreditIBLTakeOutALoanIntent
    ) :
        CreditIBLTakeOutALoanEvent()

    object NavigateToLoanApplicationFailed : CreditIBLTakeOutALoanEvent()
    /**
     * Carries terms, term length and transaction id together; data class equality compares all
     * three.
     */
    data class NavigateToLoanTerms(
        val flexLoanTerms: CreditIBLTakeOutALoanActivityContract.FlexLoanTermsParams,
        val termLength: Int,
        val merchantTransactionId: String
    ) : CreditIBLTakeOutALoanEvent()

    object NavigateToSetRepaymentCard : CreditIBLTakeOutALoanEvent()
    data class NavigateToReviewPlan(val termLength: Int, val merchantTransactionId: String) :
        CreditIBLTakeOutALoanEvent()

    object NavigateToSetFlexConfigurations : CreditIBLTakeOutALoanEvent()
    object NavigateToFlexHome : CreditIBLTakeOutALoanEvent()
    object GoBack : CreditIBLTakeOutALoanEvent()
    object NavigateToCurveFlex : CreditIBLTakeOutALoanEvent()
}
