/*
 * Outcomes of fetching all loyalty cards: no network, a server error with optional code and
 * message, no cards, or the card list.
 */
package com.zalvetec.data.loyalty.domain

import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard

sealed class GetAllCardsResponse {
    object NoNetwork : GetAllCardsResponse()

    data class ServerError(
        val code: Int? = null,
        val message: String? = null
    ) : GetAllCardsResponse()

    object NoCards : GetAllCardsResponse()

    data class Success(
        val cardList: List<LoyaltyCard>
    ) : GetAllCardsResponse()
}
