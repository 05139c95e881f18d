/*
 * Outcomes of fetching one offer: the mapped offer, a server-side failure, or no connectivity.
 */
package com.zalvetec.rewards.usecase.getOfferById

import com.zalvetec.rewards.models.Offer

sealed class GetOfferByIdResult {
    data class Success(val offer: Offer) : GetOfferByIdResult()
    object ServerError : GetOfferByIdResult()
    object NoInternet : GetOfferByIdResult()
}
