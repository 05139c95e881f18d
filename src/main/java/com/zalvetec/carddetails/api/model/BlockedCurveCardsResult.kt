/*
 * Outcome of fetching blocked cards: the card list, or a network or server failure.
 */
package com.zalvetec.carddetails.api.model

sealed class BlockedCurveCardsResult {
    data class Success(val blockedCurveCards: List<BlockedCurveCard>) : BlockedCurveCardsResult()
    object NoNetwork : BlockedCurveCardsResult()
    object ServerError : BlockedCurveCardsResult()
}
