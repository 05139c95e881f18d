/*
 * Outcomes of loading the offer list: offers with their categories, a server-side failure, or no
 * connectivity.
 */
package com.zalvetec.rewards.usecase.getOffers

import com.zalvetec.rewards.models.Offer
import com.zalvetec.rewards.models.OfferCategory

sealed class GetOffersResult {
    data class Success(
        val offerList: List<Offer>,
        val offerCategoryList: List<OfferCategory>
    ) : GetOffersResult()

    object ServerError : GetOffersResult()
    object NoInternet : GetOffersResult()
}
