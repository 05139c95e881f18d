/*
 * Lists the inputs the take-out-a-loan flow accepts. Parameterless objects signal a step, an
 * outcome or navigation. The data classes deliver loan terms, a term length or a merchant
 * transaction id.
 */
package com.zalvetec.credit.ibl.takeoutloan.ui

import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract

sealed class CreditIBLTakeOutALoanIntent {


    /**
     * Singleton intent that carries no data.
     */
    object Nothing : CreditIBLTakeOutALoanIntent()
    object OnLoanApplicationSuccessful : CreditIBLTakeOutALoanIntent()
    object OnLoanApplicationDeclined : CreditIBLTakeOutALoanIntent()

    object OnReadyToSeeLoanTerms : CreditIBLTakeOutALoanIntent()

    data class SetLoanDetails(
        val flexLoanTermsParams: CreditIBLTakeOutALoanActivityContract.FlexLoanTermsParams
    ) : CreditIBLTakeOutALoanIntent()


    object OnReadyToSetDefaultRepaymentCard : CreditIBLTakeOutALoanIntent()

    /**
     * Term length is a plain Int; no range is checked here.
     */
    data class SetTermLength(
        val termLength: Int
    ) : CreditIBLTakeOutALoanIntent()

    object OnReadyToReviewPlan : CreditIBLTakeOutALoanIntent()
    object OnReadyToConfigureFlex : CreditIBLTakeOutALoanIntent()

    data class SetMerchantTransactionId(
        val merchantTransactionId: String
    ) : CreditIBLTakeOutALoanIntent()

    object GoToCurveFlex : CreditIBLTakeOutALoanIntent()
    object GoBack : CreditIBLTakeOutALoanIntent()
}
