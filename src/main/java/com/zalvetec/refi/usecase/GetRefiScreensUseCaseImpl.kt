/*
 * Fetches the refi screen copy with one GraphQL query and maps each of its sections into a
 * RefiScreen model. Every getter reruns the private query and maps only its own section, so the
 * getters can be called in any order and share only the client.
 */
package com.zalvetec.refi.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.refi.GetRefiScreenCopyQuery
import com.zalvetec.refi.mapper.RefiScreensMapper
import com.zalvetec.refi.model.RefiScreen

class GetRefiScreensUseCaseImpl(
    private val graphql: GraphQLClientWrapper,
) : GetRefiScreensUseCase {
    // Loads the refi screen copy (cache first); yields null on errors or missing data.
    private suspend fun invoke(): GetRefiScreenCopyQuery.GetRefiScreenCopy? = GraphQLApiCall.apiCall(
        {
            // CacheFirst lets repeat calls be served from Apollo's normalized cache rather than
            // the gateway.
            graphql.awaitQuery(
                GetRefiScreenCopyQuery(),
                GraphQLServiceType.ApolloGateway,
                FetchPolicy.CacheFirst,
            )
        },
        { data -> data.getRefiScreenCopy },
        { null },
        { null },
    )

    /**
     * A null result or a missing section short-circuits the chain, so the mapper is skipped and
     * the getter returns null. The selection section feeds Amount.
     */
    override suspend fun getAmountScreenData(): RefiScreen.Amount? = invoke()?.selection?.let { with(RefiScreensMapper) { it.toAmountScreen() } }

    override suspend fun getIntroScreenData(): RefiScreen.Intro? = invoke()?.intro?.let { with(RefiScreensMapper) { it.toIntroScreen() } }

    override suspend fun getReviewScreenData(): RefiScreen.Review? = invoke()?.review?.let { with(RefiScreensMapper) { it.toReviewScreen() } }

    override suspend fun getSuccessScreenData(): RefiScreen.Success? = invoke()?.success?.let { with(RefiScreensMapper) { it.toSuccessScreen() } }

    override suspend fun getSummaryScreenData(): RefiScreen.Summary? = invoke()?.summary?.let { with(RefiScreensMapper) { it.toSummaryScreen() } }

    /**
     * The target section feeds TargetCard.
     */
    override suspend fun getTargetCardScreenData(): RefiScreen.TargetCard? = invoke()?.target?.let { with(RefiScreensMapper) { it.toTargetCardScreen() } }
}
