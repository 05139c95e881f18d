/*
 * Models the outcomes of a top-merchants request as a closed set: no network, server error, no
 * merchants, or the merchant list.
 */
package com.zalvetec.data.loyalty.domain

import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyMerchant

sealed class GetTopMerchantsResponse {
    object NoNetwork : GetTopMerchantsResponse()
    data class ServerError(val code: Int? = null, val message: String? = null) : GetTopMerchantsResponse()
    object NoMerchants : GetTopMerchantsResponse()
    data class Success(val topMerchants: List<LoyaltyMerchant>) : GetTopMerchantsResponse()
}
