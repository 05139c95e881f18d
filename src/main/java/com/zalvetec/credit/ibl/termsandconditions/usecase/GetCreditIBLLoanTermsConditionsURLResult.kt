/*
 * Result of creating loan terms: the account id, the terms-and-conditions id and document links,
 * or a server or connection failure.
 */
package com.zalvetec.credit.ibl.termsandconditions.usecase

sealed class GetCreditIBLLoanTermsConditionsURLResult {
  data class Success(
    val creditAccountId: String,
    val termsAndConditionsId: String,
    val urls: List<String>,
  ) : GetCreditIBLLoanTermsConditionsURLResult()

  object ServerError : GetCreditIBLLoanTermsConditionsURLResult()

  object NoInternet : GetCreditIBLLoanTermsConditionsURLResult()
}
