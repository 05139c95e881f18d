/*
 * Card fetch outcome: a network failure, a server failure, or the valid cards.
 */
package com.zalvetec.card_verification.domain.card

sealed class GetCardsResult {
    object NoInternet : GetCardsResult()

    object ServerError : GetCardsResult()

    data class Success(val cards: List<ValidCard>) : GetCardsResult()
}
