/*
 * Loads up to 100 offers and their categories from the gateway in one query and maps both into a
 * GetOffersResult. The raw data goes through OfferMapper first and then OfferEntityMapper, in the
 * same way as the single-offer lookup.
 */
package com.zalvetec.rewards.usecase.getOffers

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.rewards.mappers.OfferMapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.rewards.GetOffersQuery
import com.zalvetec.graphql.apolloGateway.type.GetOffersInput
import com.zalvetec.rewards.mapper.OfferEntityMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetOffersUseCase(
    private val clientWrapper: GraphQLClientWrapper,
    private val offerMapperUI: OfferEntityMapper,
    private val mapper: OfferMapper
) {
    companion object {

        /**
         * Page size for the only request made: the page token sent is empty and no later page is
         * requested, so any offers beyond this count are never loaded.
         */
        private const val MAX_OFFER_LIMIT = 100

        const val ALL_CATEGORY = "All"
    }

    /**
     * NetworkFirst tries the network before falling back to Apollo's normalized cache. Only a null
     * offers list produces ServerError. The categories are mapped even when they are null, which
     * leaves the handling of null to mapCategories.
     */
    suspend operator fun invoke(): GetOffersResult =
        GraphQLApiCall.apiCall(
            call = {
                clientWrapper.awaitQuery(
                    { authorization ->
                        GetOffersQuery(
                            accountID = authorization,
                            queryInput = GetOffersInput(limit = MAX_OFFER_LIMIT, pageToken = "")
                        )
                    },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkFirst
                )
            },
            success = {
                val offerListData = it.customer?.getOffers?.offers
                if (offerListData == null) GetOffersResult.ServerError
                else GetOffersResult.Success(
                    offerList = offerMapperUI.mapListOfOfferEntity(
                        offerList = mapper.mapOfferList(
                            offers = offerListData
                        )
                    ),
                    offerCategoryList = offerMapperUI.mapListOfCategoryEntity(
                        categoryList = mapper.mapCategories(category = it.customer?.getOffers?.categories)
                    )
                )
            },
            failure = {
                GetOffersResult.ServerError
            },
            noInternet = {
                GetOffersResult.NoInternet
            }
        )
}
