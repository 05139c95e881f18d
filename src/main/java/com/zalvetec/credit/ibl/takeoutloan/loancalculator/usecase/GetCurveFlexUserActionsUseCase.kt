/*
 * Fetches the customer's required credit actions from the Apollo gateway and maps each one through
 * CreditApolloGraphqlMapper. GraphQLApiCall.apiCall picks which callback runs, and each callback
 * turns its outcome into one GetCurveFlexUserActionsUseCaseResult variant.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase

import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetIBLUserRequiredActionsQuery

import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetCurveFlexUserActionsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CreditApolloGraphqlMapper,
) {

    /**
     * NetworkOnly makes every call skip Apollo's normalized cache, so the actions reflect the
     * server's state when the call is made.
     */
    suspend operator fun invoke(): GetCurveFlexUserActionsUseCaseResult {
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { customerId -> GetIBLUserRequiredActionsQuery(customerId) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkOnly,
                )
            },
            success = { data ->
                val requiredActions = data.customer?.credit?.requiredActions?.filterNotNull()?.map { action ->
                    mapper.mapUserActions(action)
                }
                GetCurveFlexUserActionsUseCaseResult.Success(
                    requiredActions.orEmpty()
                )
            },
            failure = {
                GetCurveFlexUserActionsUseCaseResult.ServerError
            },
            noInternet = {
                GetCurveFlexUserActionsUseCaseResult.NoInternet
            }
        )
    }
}
