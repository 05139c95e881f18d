/*
 * Outcome of fetching one card: the card, no connectivity, or a server error.
 */
package com.zalvetec.carddetails.api.model

sealed class CurveCardResult {
    data class Success(val curveCard: CurveCard) : CurveCardResult()
    data object NoInternet : CurveCardResult()
    data object ServerError : CurveCardResult()
}
