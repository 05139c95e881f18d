/*
 * Three outcomes of a card lookup: the card ID with its last four digits, a server error, or no
 * internet.
 */
package com.zalvetec.cardreissue.complete.usecase

sealed class GetCurveCardDetailsResult {
    data class Success(val curveCardId: String, val lastFourDigits: String) : GetCurveCardDetailsResult()
    object ServerError : GetCurveCardDetailsResult()
    object NoInternet : GetCurveCardDetailsResult()
}
