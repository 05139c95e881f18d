/*
 * Outcome of loading grouped offers: the mapped list on success, or one of four distinct error
 * cases.
 */
package com.zalvetec.rewards.usecase

import com.zalvetec.rewards.models.GroupedOffers

sealed class GetGroupedOffersResult {
    data class Success(val groupedOffersList: List<GroupedOffers>) : GetGroupedOffersResult()
    object ServerError : GetGroupedOffersResult()
    object NoInternet : GetGroupedOffersResult()
    object NoOffersAvailableError : GetGroupedOffersResult()
    object AllOffersActivatedError : GetGroupedOffersResult()
}
