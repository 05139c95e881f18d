/*
 * Fetches a charge's current state once, bypassing the cache for reads, so each call sees the
 * server's data. It returns the same result type as the past-repayment flow use case and applies
 * the same mapping rule, but as a single suspended result instead of a Flow.
 */
package com.zalvetec.credit.ibl.charges.details.usecase

import com.zalvetec.credit.ibl.charges.details.usecase.mapper.FlexRepaymentMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.CurveFlexGetChargeByIdQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class PollChargeStatusUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FlexRepaymentMapper,
) {

    /**
     * This follows the same rule as the flow variant: a missing charge or missing flex details
     * becomes ServerError, and otherwise the details are mapped into Success.
     */
    private fun mapGetLoanDetailsResponse(data: CurveFlexGetChargeByIdQuery.Data): GetFlexPastSuccessfulRepaymentDetailsResult {
        val flexChargeDetails = data.charge?.flexChargeDetails

        return if (flexChargeDetails != null) {
            GetFlexPastSuccessfulRepaymentDetailsResult.Success(mapper.mapCharge(flexChargeDetails))
        } else {
            GetFlexPastSuccessfulRepaymentDetailsResult.ServerError
        }
    }

    suspend operator fun invoke(
        chargeId: String,
    ): GetFlexPastSuccessfulRepaymentDetailsResult = GraphQLApiCall
        .apiCall(
            call = {
                graphql.awaitQuery(
                    query = { CurveFlexGetChargeByIdQuery(chargeId) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkOnly,
                )
            },
            success = { data -> mapGetLoanDetailsResponse(data) },
            failure = { GetFlexPastSuccessfulRepaymentDetailsResult.ServerError },
            noInternet = { GetFlexPastSuccessfulRepaymentDetailsResult.NoInternet }
        )
}
