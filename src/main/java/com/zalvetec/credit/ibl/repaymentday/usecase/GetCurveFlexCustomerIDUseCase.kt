/*
 * Fetches the customer's credit account ID with a GraphQL query and maps the outcome to a result
 * type. A lost connection becomes NoInternet. Other failures become ServerError, and so does a
 * missing or empty ID. Callers therefore get Success only with a non-empty ID.
 */
package com.zalvetec.credit.ibl.repaymentday.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.CreditGetCustomerAccountIdQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetCurveFlexCustomerIDUseCase(
    private val graphql: GraphQLClientWrapper,
) {
    /**
     * The query lambda gets a customer number from the wrapper and sends it as accountID.
     * NetworkOnly skips any cached response.
     */
    suspend operator fun invoke(): GetCurveFlexCustomerIDResult = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitQuery(
                query = { customerNumber ->
                    CreditGetCustomerAccountIdQuery(
                        accountID = Optional.present(customerNumber),
                    )
                },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkOnly,
            )
        },
        success = {
            val id = it.customer?.credit?.id
            when {
                // A null customer, credit or id, or an empty id, falls through to ServerError.
                !id.isNullOrEmpty() -> GetCurveFlexCustomerIDResult.Success(id)
                else -> GetCurveFlexCustomerIDResult.ServerError
            }
        },
        failure = {
            GetCurveFlexCustomerIDResult.ServerError
        },
        noInternet = { GetCurveFlexCustomerIDResult.NoInternet },
    )
}
