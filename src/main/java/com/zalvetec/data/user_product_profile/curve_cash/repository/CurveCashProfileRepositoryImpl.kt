/*
 * Fetches the curve cash profile with a GraphQL query against the client orchestrator service and
 * maps the reply into CurveCashProfileResponse. GraphQLApiCall.apiCall sends the outcome to one of
 * three handlers: a parsed reply, a failure, or no connection.
 */
package com.zalvetec.data.user_product_profile.curve_cash.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.user_product_profile.curve_cash.domain.CurveCashProfileResponse
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.GetCurveCashProfileQuery

class CurveCashProfileRepositoryImpl(private val graphql: GraphQLClientWrapper) : CurveCashProfileRepository {
    override suspend fun getCurveCashProfile(cache: Boolean): CurveCashProfileResponse {
        // cache = true reads the normalized cache first; false asks the network first.
        return GraphQLApiCall.apiCall(
                call = {
                    graphql.awaitQuery(
                            query = GetCurveCashProfileQuery(),
                            graphQLService = GraphQLServiceType.ClientOrchestrator,
                            fetcher = if (cache) FetchPolicy.CacheFirst else FetchPolicy.NetworkFirst
                    )
                },
                success = {
                    val amount = it.user?.curveCashProfile

                    if (amount != null) {
                        // Copies the balance into AmountData, widening minorUnits to Long and
                        // wrapping the currency code in CurrencyData; exponent passes through
                        // unchanged.
                        CurveCashProfileResponse.Success(
                                eMoneyEnabled = amount.eMoneyEnabled,
                                amountData = AmountData(
                                        minorUnits = amount.amount.minorUnits.toLong(),
                                        currency = CurrencyData(amount.amount.currency),
                                        exponent = amount.amount.exponent
                                )
                        )
                    } else {
                        // A reply with no user or no curve cash profile is reported as a server
                        // error, the same as a failed call.
                        CurveCashProfileResponse.ServerError
                    }
                },
                failure = { CurveCashProfileResponse.ServerError },
                noInternet = { CurveCashProfileResponse.NoInternet }
        )
    }
}
