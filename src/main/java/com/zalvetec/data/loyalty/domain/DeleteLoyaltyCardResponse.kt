/*
 * Outcomes of deleting a loyalty card; ServerError's code and message are optional and default to
 * null.
 */
package com.zalvetec.data.loyalty.domain

sealed class DeleteLoyaltyCardResponse {
    object Success : DeleteLoyaltyCardResponse()

    object NoNetwork : DeleteLoyaltyCardResponse()

    data class ServerError(
        val code: Int? = null,
        val message: String? = null
    ) : DeleteLoyaltyCardResponse()
}
