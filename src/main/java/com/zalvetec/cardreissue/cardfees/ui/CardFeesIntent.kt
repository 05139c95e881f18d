/*
 * Sets out the inputs the card fees screen can send, some of which carry a URL or a funding card
 * id.
 */
package com.zalvetec.cardreissue.cardfees.ui

sealed class CardFeesIntent {
    object Init : CardFeesIntent()
    object GetCardFees : CardFeesIntent()
    data class LearnMoreClick(val url: String) : CardFeesIntent()
    data class SelectedFundingCard(val fundingCardId: String) : CardFeesIntent()
    /**
     * Unlike SelectedFundingCard, this one accepts a null id.
     */
    data class SelectFundingCard(val fundingCardId: String?) : CardFeesIntent()
    object ReplaceCard : CardFeesIntent()
}
