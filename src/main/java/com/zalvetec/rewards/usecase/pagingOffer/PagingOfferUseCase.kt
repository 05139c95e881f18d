/*
 * Builds the paged offer stream for one offer group and creates a fresh PagingOfferSource each
 * time the pager needs one, for example after invalidation.
 */
package com.zalvetec.rewards.usecase.pagingOffer

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.rewards.mappers.OfferMapper
import com.zalvetec.rewards.mapper.OfferEntityMapper
import com.zalvetec.rewards.models.Offer

import kotlinx.coroutines.flow.Flow

class PagingOfferUseCase(
    private val graphQLClientWrapper: GraphQLClientWrapper,
    private val offerMapperUI: OfferEntityMapper,
    private val mapper: OfferMapper
) {
    operator fun invoke(groupNameTypeOffer: String): Flow<PagingData<Offer>> = Pager(
        config = PagingConfig(
            pageSize = DEFAULT_OFFERS_PAGE_SIZE,
            prefetchDistance = DEFAULT_OFFERS_PAGE_SIZE / DEFAULT_PREFETCH_DISTANCE_QUOTIENT,
            enablePlaceholders = false,
            initialLoadSize = DEFAULT_OFFERS_PAGE_SIZE
        )
    ) {
        PagingOfferSource(groupNameTypeOffer, graphQLClientWrapper, offerMapperUI, mapper)
    }.flow
    companion object {
        /**
         * Shared with PagingOfferSource, which sends it as the request page size.
         */
        const val DEFAULT_OFFERS_PAGE_SIZE = 10
        private const val DEFAULT_PREFETCH_DISTANCE_QUOTIENT = 3
    }
}
