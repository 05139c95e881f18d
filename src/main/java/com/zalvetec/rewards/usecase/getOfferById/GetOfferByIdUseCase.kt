/*
 * Fetches a single offer by id from the gateway, always over the network, and turns the reply into
 * a GetOfferByIdResult. The query data passes through two mappers in turn: OfferMapper builds an
 * OfferEntity, and OfferEntityMapper turns that into the Offer handed to callers.
 * GraphQLApiCall.apiCall decides which of the success, failure or no-internet branches runs.
 */
package com.zalvetec.rewards.usecase.getOfferById

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.rewards.domain.OfferEntity
import com.zalvetec.data.rewards.mappers.OfferMapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.rewards.GetOfferByIDQuery
import com.zalvetec.graphql.apolloGateway.type.GetOfferByIDInput
import com.zalvetec.rewards.mapper.OfferEntityMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetOfferByIdUseCase(
    private val clientWrapper: GraphQLClientWrapper,
    private val offerMapperUI: OfferEntityMapper,
    private val offerMapper: OfferMapper
) {

    /**
     * The authorization value given to the query builder is sent as the account ID. A reply whose
     * customer or getOfferByID field is null, or whose mapping gives null, becomes ServerError
     * just as a failed call does, so callers cannot tell these cases apart.
     */
    suspend operator fun invoke(offerId: String): GetOfferByIdResult =
        GraphQLApiCall.apiCall(
            call = {
                clientWrapper.awaitQuery(
                    query = { authorization -> GetOfferByIDQuery(accountID = authorization, queryInput = GetOfferByIDInput(id = offerId)) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkOnly
                )
            },
            success = {
                val offerEntity: OfferEntity? = it.customer?.getOfferByID?.let { offerById ->
                    offerMapper.mapOfferById(
                        offer = offerById
                    )
                }
                offerEntity?.let { offerEntity ->
                    GetOfferByIdResult.Success(
                        offerMapperUI.mapOfferEntity(
                            offer = offerEntity
                        )
                    )
                } ?: GetOfferByIdResult.ServerError
            },
            failure = {
                GetOfferByIdResult.ServerError
            },
            noInternet = {
                GetOfferByIdResult.NoInternet
            }
        )
}
