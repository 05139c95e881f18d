/*
 * Result of fetching flex account terms: one success case that carries data and two error cases
 * with none, all internal to this module.
 */
package com.zalvetec.credit.ibl.termsandconditions.model

sealed class GetFlexAccountTermsAndConditionsAgreementResult {

  internal data class Success(
    val creditAccountId: String,
    val termsAndConditionsId: String,
    val urls: List<String>,
    val allowUserToAccept: Boolean
  ) : GetFlexAccountTermsAndConditionsAgreementResult()

  internal object ServerError : GetFlexAccountTermsAndConditionsAgreementResult()

  internal object NoInternet : GetFlexAccountTermsAndConditionsAgreementResult()
}
