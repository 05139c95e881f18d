/*
 * Closed set of outcomes for a loyalty card update: no network, server error with optional code
 * and message, or the resulting card.
 */
package com.zalvetec.data.loyalty.domain

import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard

sealed class UpdateLoyaltyCardResponse {
    object NoNetwork : UpdateLoyaltyCardResponse()
    data class ServerError(val code: Int? = null, val message: String? = null) : UpdateLoyaltyCardResponse()
    data class Success(val card: LoyaltyCard) : UpdateLoyaltyCardResponse()
}
