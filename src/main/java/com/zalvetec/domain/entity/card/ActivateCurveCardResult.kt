/*
 * Activation outcomes with the server error split into WrongPan and GenericError; Success mirrors
 * ActivateCurveCardResponse.Success field for field.
 */
package com.zalvetec.domain.entity.card

sealed class ActivateCurveCardResult {
  object NoInternet : ActivateCurveCardResult()
  object WrongPan : ActivateCurveCardResult()
  object GenericError : ActivateCurveCardResult()

  data class Success(
    val cardId: String,
    val expiryDate: String?,
    val firstSix: String?,
    val lastFour: String?,
    val status: Int?
  ) : ActivateCurveCardResult()
}
