/*
 * Lists the actions sent to the card selector: a screen view, loading cards, carousel moves by
 * position, and choosing a card by tier and design.
 */
package com.zalvetec.cardselector.presentation.model

sealed class CardSelectorIntent {
    internal object ScreenView : CardSelectorIntent()
    internal object FetchCardInformation : CardSelectorIntent()
    internal data class PageChange(val position: Int) : CardSelectorIntent()
    internal data class CardSelected(
        val currentUserTier: Int,
        val tier: Int,
        val designId: String,
        val optedForVirtualOnly: Boolean = false
    ) : CardSelectorIntent()
}
