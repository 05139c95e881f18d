/*
 * Outcomes of a card lookup; only Success carries data, as one list of selectable cards and one of
 * unselectable cards.
 */
package com.zalvetec.select_transfer_card.domain.usecases

import com.zalvetec.select_transfer_card.domain.models.ValidCard

sealed class GetCardsResult {

    object NoInternet : GetCardsResult()

    object NoValidCards : GetCardsResult()

    object ServerError : GetCardsResult()

    data class Success(
        val validCardsList: List<ValidCard>,
        val invalidCardsList: List<ValidCard>
    ) : GetCardsResult()
}
