/*
 * Possible outcomes of loading selectable cards: three failure cases carrying no data, or Success
 * carrying the filtered card list.
 */
package com.zalvetec.upgradesubscription.ui.card_selection.usecase.cards

import com.zalvetec.upgradesubscription.domain.ValidCard

sealed class GetCardsResult {

    object ServerError : GetCardsResult()
    object NoInternet : GetCardsResult()
    object MissingWalletView : GetCardsResult()
    data class Success(val cards: List<ValidCard>) : GetCardsResult()
}
