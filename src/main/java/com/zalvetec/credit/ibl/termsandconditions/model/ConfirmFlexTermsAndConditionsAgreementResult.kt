/*
 * Lists the outcomes of confirming a flex terms agreement; success is split into a take-out-a-loan
 * case and a running-account case.
 */
package com.zalvetec.credit.ibl.termsandconditions.model

sealed class ConfirmFlexTermsAndConditionsAgreementResult {
  object TimeRestrictedFailure : ConfirmFlexTermsAndConditionsAgreementResult()
  object NoInternet : ConfirmFlexTermsAndConditionsAgreementResult()
  object ServerError : ConfirmFlexTermsAndConditionsAgreementResult()

  /**
   * Unlike the account result, there is no generic Failure case.
   */
  object SuccessForTakeOutALoanFlow : ConfirmFlexTermsAndConditionsAgreementResult()
  object SuccessForRunningAccount : ConfirmFlexTermsAndConditionsAgreementResult()
}
