/*
 * Outcome of fetching the main curve card: no connectivity, server failure, or the loaded card.
 */
package com.zalvetec.carddetails.repository

import com.zalvetec.carddetails.api.model.CurveCard

sealed class CurveCardResponse {
    data object NoInternet : CurveCardResponse()
    data object ServerError : CurveCardResponse()
    data class Success(val curveCard: CurveCard) : CurveCardResponse()
}
