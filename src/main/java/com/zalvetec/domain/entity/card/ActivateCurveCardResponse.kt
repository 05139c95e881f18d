/*
 * Card activation outcomes: no connectivity, a server error tagged with an
 * ActivateCurveCardErrorState, or card details.
 */
package com.zalvetec.domain.entity.card

sealed class ActivateCurveCardResponse {
  object NoInternet : ActivateCurveCardResponse()
  data class ServerError(
    val failure: ActivateCurveCardErrorState
  ) : ActivateCurveCardResponse()

  /**
   * Only cardId is guaranteed non-null.
   */
  data class Success(
    val cardId: String,
    val expiryDate: String?,
    val firstSix: String?,
    val lastFour: String?,
    val status: Int?
  ) : ActivateCurveCardResponse()
}
