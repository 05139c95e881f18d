/*
 * Lists five possible outcomes of confirming flex account terms, one singleton object each, so a
 * when over them can be exhaustive without an else.
 */
package com.zalvetec.credit.ibl.termsandconditions.model

sealed class ConfirmFlexAccountTermsAndConditionsResult {
  object TimeRestrictedFailure : ConfirmFlexAccountTermsAndConditionsResult()

  object NoInternet : ConfirmFlexAccountTermsAndConditionsResult()

  object Failure : ConfirmFlexAccountTermsAndConditionsResult()

  object ServerError : ConfirmFlexAccountTermsAndConditionsResult()

  object Success : ConfirmFlexAccountTermsAndConditionsResult()
}
