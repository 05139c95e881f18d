/*
 * Result of looking up the credit account id: the id, or a server or connection failure.
 */
package com.zalvetec.credit.ibl.termsandconditions.usecase

sealed class GetCurveFlexAccountIDResult {
  data class Success(val id: String) : GetCurveFlexAccountIDResult()

  object ServerError : GetCurveFlexAccountIDResult()

  object NoInternet : GetCurveFlexAccountIDResult()
}
