/*
 * Models the three outcomes of fetching grouped offers: the offer groups, a server failure reason,
 * or no internet.
 */
package com.zalvetec.data.rewards.domain

sealed class GetGroupedOffersResponse {
    data class Success(val groupedOffers: List<GroupedOffersEntity>) : GetGroupedOffersResponse()

    data class ServerError(val failure: GetGroupedOffersErrorState) : GetGroupedOffersResponse()
    object NoInternet : GetGroupedOffersResponse()
}
