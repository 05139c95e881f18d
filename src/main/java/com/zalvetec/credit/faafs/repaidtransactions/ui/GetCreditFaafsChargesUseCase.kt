/*
 * Fetches past charges with one GraphQL query to the Apollo gateway, network first, and turns each
 * response into a GetCreditFaafsChargesResult. Network and cache data both go through onSuccess,
 * so a Success does not show which source it came from. Response errors, client errors and a
 * missing connection each map to a fixed failure.
 */
package com.zalvetec.credit.faafs.repaidtransactions.ui

import com.zalvetec.credit.faafs.repaidtransactions.usecase.mapper.FaafsRepaidLoansMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditFaafsChargesQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow

class GetCreditFaafsChargesUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FaafsRepaidLoansMapper,
) {
    private fun onSuccess(data: GetCreditFaafsChargesQuery.Data): GetCreditFaafsChargesResult = run {
        // A null from the mapper is reported as ServerError, not as an empty Success.
        mapper.mapPastCharges(data)?.let {
            GetCreditFaafsChargesResult.Success(it)
        } ?: GetCreditFaafsChargesResult.ServerError
    }

    suspend operator fun invoke(): Flow<GetCreditFaafsChargesResult> = GraphQLApiCall.apiFlow(
        call = {
            graphql.flowQuery(
                query = { GetCreditFaafsChargesQuery(it) },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkFirst,
            )
        },
        onNetwork = { onSuccess(it) },
        onCache = { onSuccess(it) },
        onResponseErrors = { GetCreditFaafsChargesResult.ServerError },
        onClientError = { GetCreditFaafsChargesResult.UnknownError },
        noInternet = { GetCreditFaafsChargesResult.NoInternet },
    )
}
