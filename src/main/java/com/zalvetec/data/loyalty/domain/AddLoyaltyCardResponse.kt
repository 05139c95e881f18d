/*
 * Outcomes of adding a loyalty card: the added card, a card already added, no network, or a server
 * error.
 */
package com.zalvetec.data.loyalty.domain

import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard

sealed class AddLoyaltyCardResponse {
    data class Success(val card: LoyaltyCard) : AddLoyaltyCardResponse()

    object AlreadyAdded : AddLoyaltyCardResponse()

    object NoNetwork : AddLoyaltyCardResponse()

    /**
     * Both fields are optional and default to null.
     */
    data class ServerError(
        val code: Int? = null,
        val message: String? = null
    ) : AddLoyaltyCardResponse()
}
