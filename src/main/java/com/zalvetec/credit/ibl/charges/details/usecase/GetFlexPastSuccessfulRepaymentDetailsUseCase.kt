/*
 * Loads one charge by id as a Flow of results. The query goes to the gateway with a
 * cache-and-network policy. Both cached and network data pass through one mapping, which turns the
 * charge's flex details into Success, or into ServerError when those details are absent.
 */
package com.zalvetec.credit.ibl.charges.details.usecase

import com.zalvetec.credit.ibl.charges.details.usecase.mapper.FlexRepaymentMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.CurveFlexGetChargeByIdQuery
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetFlexPastSuccessfulRepaymentDetailsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FlexRepaymentMapper,
) {

    /**
     * A response whose charge, or whose flex details, is null counts as a server error rather than
     * an empty success, so Success always carries mapped details.
     */
    private fun mapGetLoanDetailsResponse(data: CurveFlexGetChargeByIdQuery.Data): GetFlexPastSuccessfulRepaymentDetailsResult {
        val flexChargeDetails = data.charge?.flexChargeDetails

        return if (flexChargeDetails != null) {
            GetFlexPastSuccessfulRepaymentDetailsResult.Success(mapper.mapCharge(flexChargeDetails))
        } else {
            GetFlexPastSuccessfulRepaymentDetailsResult.ServerError
        }
    }

    /**
     * Response errors become ServerError, client errors UnknownError and lack of connectivity
     * NoInternet. With CacheAndNetwork a cached copy may be emitted before the network copy, so a
     * collector can receive more than one result for the same charge.
     */
    suspend operator fun invoke(chargeId: String): Flow<GetFlexPastSuccessfulRepaymentDetailsResult> = GraphQLApiCall
        .apiFlow(
            call = {
                graphql.flowQuery(
                    query = { CurveFlexGetChargeByIdQuery(chargeId) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.CacheAndNetwork,
                )
            },
            onNetwork = { data -> mapGetLoanDetailsResponse(data) },
            onCache = { data -> mapGetLoanDetailsResponse(data) },
            onResponseErrors = { GetFlexPastSuccessfulRepaymentDetailsResult.ServerError },
            onClientError = { GetFlexPastSuccessfulRepaymentDetailsResult.UnknownError },
            noInternet = { GetFlexPastSuccessfulRepaymentDetailsResult.NoInternet },
        )
}
