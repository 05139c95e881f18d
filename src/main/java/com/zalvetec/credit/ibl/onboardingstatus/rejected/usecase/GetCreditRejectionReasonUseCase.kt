/*
 * Fetches the customer's credit profile from the gateway, trying the network first, and turns the
 * answer into a rejection-reason result. The description of the first declined product becomes
 * Success. A missing description or a failed call becomes ServerError, and a lack of connectivity
 * becomes NoInternet.
 */
package com.zalvetec.credit.ibl.onboardingstatus.rejected.usecase

import com.zalvetec.credit.ibl.onboardingstatus.rejected.model.GetCreditRejectionReasonResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditProfileQuery
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetCreditRejectionReasonUseCase(
    private val graphql: GraphQLClientWrapper
) {
    suspend operator fun invoke(): GetCreditRejectionReasonResult {
        // The query builder gets its account ID as the lambda argument, which the wrapper
        // supplies, so callers pass nothing to invoke.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { GetCreditProfileQuery(accountID = it) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst
                )
            },
            success = { result ->
                val rejectionReason = result.customer
                    ?.creditProfile
                    ?.products
                    ?.firstOrNull { it.productState == CreditProductProfileState.DECLINED }
                    ?.productStateDescription
                rejectionReason?.let {
                    // When several products are declined, only the first in list order supplies
                    // the reason. A null anywhere in the chain, or a list with no declined
                    // product, falls through to ServerError.
                    GetCreditRejectionReasonResult.Success(reason = it)
                } ?: GetCreditRejectionReasonResult.ServerError
            },
            failure = { GetCreditRejectionReasonResult.ServerError },
            noInternet = { GetCreditRejectionReasonResult.NoInternet }
        )
    }
}
