/*
 * Outcomes of a loan-application request; only Success carries data, the created application's id.
 */
package com.zalvetec.credit.ibl.termsandconditions.usecase

sealed class CreditIBLTakeOutALoanResult {

    object NoInternet : CreditIBLTakeOutALoanResult()

    object ServerError : CreditIBLTakeOutALoanResult()

    data class Success(val id: String) : CreditIBLTakeOutALoanResult()
}
