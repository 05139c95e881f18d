/*
 * Loads offer groups for a hub screen and converts the repository's answer into a
 * GetGroupedOffersResult. It reads the device id, turns the screen type into the repository's
 * input and requests the groups. On success the groups are mapped through OfferEntityMapper, and
 * server failures are sorted by their error state.
 */
package com.zalvetec.rewards.usecase

import com.zalvetec.data.rewards.domain.GetGroupedOffersErrorState
import com.zalvetec.data.rewards.domain.GetGroupedOffersResponse
import com.zalvetec.data.rewards.repository.RewardsRepository
import com.zalvetec.rewards.mapper.OfferEntityMapper
import com.zalvetec.rewards.models.HubScreenType

class GetGroupedOffersUseCase(
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val rewardsRepository: RewardsRepository,
    private val offerMapperUI: OfferEntityMapper,
) {

    suspend operator fun invoke(
        hubScreenType: HubScreenType,
    ): GetGroupedOffersResult {
        val deviceId = advertisingIdProvider.deviceId()
        val groupedOffersInput = hubScreenType.toGroupedOffersInput()
        val response = rewardsRepository.getGroupedOffersDomain(groupedOffersInput, deviceId)
        return when (response) {
            is GetGroupedOffersResponse.Success -> {
                // An empty success list becomes NoOffersAvailableError, the same result that the
                // NO_OFFERS_AVAILABLE server state gives, so the screen sees one case for both.
                if (response.groupedOffers.isEmpty()) GetGroupedOffersResult.NoOffersAvailableError
                else GetGroupedOffersResult.Success(offerMapperUI.mapListOfGroupedOffersEntity(response.groupedOffers))
            }
            is GetGroupedOffersResponse.ServerError -> when (response.failure) {
                GetGroupedOffersErrorState.ALL_OFFERS_ACTIVATED -> GetGroupedOffersResult.AllOffersActivatedError
                GetGroupedOffersErrorState.NO_OFFERS_AVAILABLE -> GetGroupedOffersResult.NoOffersAvailableError
                GetGroupedOffersErrorState.GENERIC -> GetGroupedOffersResult.ServerError
            }
            is GetGroupedOffersResponse.NoInternet -> GetGroupedOffersResult.NoInternet
        }
    }
}
