/*
 * Outcomes of fetching loyalty merchants: no network, a server error with optional code and
 * message, no merchants, or the merchant list.
 */
package com.zalvetec.data.loyalty.domain

import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyMerchant

sealed class GetMerchantsResponse {

    object NoNetwork : GetMerchantsResponse()

    data class ServerError(
        val code: Int? = null,
        val message: String? = null
    ) : GetMerchantsResponse()

    object NoMerchants : GetMerchantsResponse()

    data class Success(
        val merchants: List<LoyaltyMerchant>
    ) : GetMerchantsResponse()
}
