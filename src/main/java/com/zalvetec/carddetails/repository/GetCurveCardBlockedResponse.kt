/*
 * Outcome of fetching blocked cards: no connection, a server failure, or success carrying the list
 * of blocked cards.
 */
package com.zalvetec.carddetails.repository

import com.zalvetec.carddetails.api.model.BlockedCurveCard

sealed class GetCurveCardBlockedResponse {
    internal data object NoInternet : GetCurveCardBlockedResponse()
    internal data object ServerError : GetCurveCardBlockedResponse()
    internal data class Success(val cardBlockedList: List<BlockedCurveCard>) :
        GetCurveCardBlockedResponse()
}
