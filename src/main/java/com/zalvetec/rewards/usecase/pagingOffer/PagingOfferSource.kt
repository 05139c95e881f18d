/*
 * Loads one page of grouped offers per call for a Paging 3 pager, keyed by a page token string.
 * Each load sends the group name, the shared page size and the current token to ApolloGateway with
 * a network-only policy. It maps the returned offers through OfferMapper and then
 * OfferEntityMapper, and takes the next token from the response. The last two lambdas give
 * LoadResult.Error values that carry string resources for a title and a description.
 */
package com.zalvetec.rewards.usecase.pagingOffer

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.apollographql.apollo3.cache.normalized.FetchPolicy

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.rewards.mappers.OfferMapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.rewards.GetGroupedOffersWithPaginationQuery
import com.zalvetec.graphql.apolloGateway.type.GetGroupedOffersWithPaginationRequest
import com.zalvetec.rewards.R
import com.zalvetec.rewards.mapper.OfferEntityMapper
import com.zalvetec.rewards.models.Offer
import com.zalvetec.rewards.models.PaginationOfferError

class PagingOfferSource(
    private val groupNameTypeOffer: String,
    private val graphQLClientWrapper: GraphQLClientWrapper,
    private val offerMapperUI: OfferEntityMapper,
    private val mapper: OfferMapper
) : PagingSource<String, Offer>() {

    /**
     * On refresh, finds the page nearest the last accessed position and reuses its previous key,
     * or its next key when the previous one is null. With no anchor it returns null, so load then
     * sends an empty token.
     */
    override fun getRefreshKey(state: PagingState<String, Offer>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
                ?: state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Offer> {
        return GraphQLApiCall.apiCall(
            {
                graphQLClientWrapper.awaitQuery(
                    {
                        GetGroupedOffersWithPaginationQuery(
                            it,
                            GetGroupedOffersWithPaginationRequest(
                                groupNameTypeOffer,
                                PagingOfferUseCase.DEFAULT_OFFERS_PAGE_SIZE,
                                pageToken = params.key.orEmpty()
                            )
                        )
                    },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkOnly
                )
            },
            { response ->
                val offers =
                    response.customer?.getGroupedOffersWithPagination?.offers?.let { mapper.mapOfferListPagination(it) }
                        ?: emptyList()
                // prevKey repeats the key that fetched this page, and a null pageToken from the
                // server becomes a null nextKey, which ends appending.
                LoadResult.Page(
                    data = offerMapperUI.mapListOfOfferEntity(offers),
                    prevKey = params.key,
                    nextKey = response.customer?.getGroupedOffersWithPagination?.pageToken
                )
            },
            {
                LoadResult.Error(
                    PaginationOfferError(
                        title = R.string.generic_error_title,
                        description = R.string.generic_error
                    )
                )
            },
            {
                LoadResult.Error(
                    PaginationOfferError(
                        title = R.string.no_internet,
                        description = R.string.no_internet_body
                    )
                )
            }
        )
    }

}
