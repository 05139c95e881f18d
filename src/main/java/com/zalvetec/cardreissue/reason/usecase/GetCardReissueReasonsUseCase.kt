/*
 * Decides which card reissue reasons to offer. US-market users get CanNotReissue at once, before
 * any request is made. For everyone else, the replacement options query is sent to the gateway
 * service network-first, and every outcome is folded into one GetCardReissueReasonsResult.
 */
package com.zalvetec.cardreissue.reason.usecase

import com.zalvetec.cardreissue.reason.mapper.CardReissueReasonMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.cardReissue.CurveCardReplacementOptionsQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetCardReissueReasonsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CardReissueReasonMapper,
    private val getUserMarketUseCase: GetUserMarketUseCase
) {
    suspend operator fun invoke(): GetCardReissueReasonsResult {
        // Because this check comes first, no query is ever sent for US-market users.
        if (getUserMarketUseCase() == UserMarketType.US) return GetCardReissueReasonsResult.CanNotReissue
        // Each outcome lambda maps to one result case; failure and noInternet keep no detail of
        // the error.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { CurveCardReplacementOptionsQuery(it) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst
                )
            },
            success = {
                // A missing customer is treated as able to reissue
                if (it.customer?.canReplaceCard != false) {
                    // A null customer or a null canReplaceCard also takes this branch, and a null
                    // options list maps as empty, so Success may hold zero reasons.
                    GetCardReissueReasonsResult.Success(mapper.map(it.customer?.curveCardReplacementOptions ?: emptyList()))
                } else {
                    // Reached only when canReplaceCard is explicitly false.
                    GetCardReissueReasonsResult.CanNotReissue
                }
            },
            failure = { GetCardReissueReasonsResult.ServerError },
            noInternet = { GetCardReissueReasonsResult.NoInternet }
        )
    }
}
