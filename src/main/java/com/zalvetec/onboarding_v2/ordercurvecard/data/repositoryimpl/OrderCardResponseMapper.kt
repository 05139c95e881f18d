/*
 * Converts the REST-layer result of the card order into the domain result, one case at a time.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.data.repositoryimpl

import com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.entity.OrderCardRestResponse
import com.zalvetec.onboarding_v2.ordercurvecard.domain.entity.OrderCardResponse

interface OrderCardResponseMapper {

    /**
     * Covers every REST subtype without an else branch, and passes the server message through
     * unchanged, even when it is null.
     */
    fun OrderCardRestResponse.toOrderCardResponse(): OrderCardResponse = when (this) {
        is OrderCardRestResponse.Success -> OrderCardResponse.Success(onboardingState)
        is OrderCardRestResponse.ServerError -> OrderCardResponse.ServerError(fallbackMsg)
        is OrderCardRestResponse.NoInternet -> OrderCardResponse.NoInternet
    }
}
