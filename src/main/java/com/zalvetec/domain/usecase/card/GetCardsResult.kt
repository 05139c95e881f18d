/*
 * Outcomes of listing cards: the cards, a required update, an activation prompt, or a failure with
 * two codes.
 */
package com.zalvetec.domain.usecase.card

sealed class GetCardsResult {
    data class Success(val cards: List<SamsungCard>) : GetCardsResult()
    object UpdateRequired : GetCardsResult()
    object ActivateSamsungPay : GetCardsResult()
    data class Failure(val errorCode: Int, val reason: Int) : GetCardsResult()
}
