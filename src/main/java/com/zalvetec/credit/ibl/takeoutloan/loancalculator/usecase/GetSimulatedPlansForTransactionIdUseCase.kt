/*
 * Requests simulated plans for a merchant transaction from the Apollo gateway and validates the
 * response before mapping it. The query is built from the given transaction id and the customer id
 * that awaitQuery passes into the query lambda. A valid response is mapped by
 * SimulatedPlansMapper, and each rejection case becomes its own
 * GetSimulatedPlansForTransactionIdResult variant.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase

import com.zalvetec.credit.ibl.takeoutloan.loancalculator.model.GetSimulatedPlansForTransactionIdResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.SelectPlanByTransactionIdQuery

import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetSimulatedPlansForTransactionIdUseCase(
    private val graphql: GraphQLClientWrapper,
    private val simulatedPlansMapper: SimulatedPlansMapper,
) {
    suspend operator fun invoke(merchantTransactionId: String): GetSimulatedPlansForTransactionIdResult {
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkOnly,
                    query = { customerId ->
                        SelectPlanByTransactionIdQuery(merchantTransactionId, customerId)
                    },
                )
            },
            success = { data ->
                val plansData = data.simulatePlans
                when {
                    // A null or empty plan list is treated as a server error, the same outcome as
                    // a failed call.
                    plansData.isNullOrEmpty() -> {
                        GetSimulatedPlansForTransactionIdResult.ServerError
                    }
                    // A single plan without a transaction rejects the whole response. For example,
                    // with three plans where only the second lacks a transaction, none of them is
                    // mapped.
                    plansData.any { it.transaction == null } -> {
                        GetSimulatedPlansForTransactionIdResult.InvalidTransaction
                    }
                    else -> {
                        val mappedPlans = simulatedPlansMapper.map(plansData)
                        // A single null from the mapper turns the whole result into InvalidData
                        // instead of a partial list. Because of this check, the filterNotNull
                        // below only narrows the element type and drops nothing.
                        if (mappedPlans.any { it == null }) {
                            GetSimulatedPlansForTransactionIdResult.InvalidData
                        } else {
                            GetSimulatedPlansForTransactionIdResult.Success(mappedPlans.filterNotNull())
                        }
                    }
                }
            },
            failure = {
                GetSimulatedPlansForTransactionIdResult.ServerError
            },
            noInternet = {
                GetSimulatedPlansForTransactionIdResult.NoInternet
            },
        )
    }
}
