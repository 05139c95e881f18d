/*
 * Fetches the credit profile from the ApolloGateway GraphQL service and turns the outcome into a
 * GetCreditProfileResponse. GraphQLApiCall.apiCall gets the query call plus success, failure and
 * noInternet handlers; success maps data through CreditProductProfileMapper, the others return
 * fixed error cases.
 */
package com.zalvetec.data.user_product_profile.credit.repository

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.user_product_profile.credit.domain.GetCreditProfileResponse
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditProfileQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class CreditProductProfileRepositoryImpl(private val mapper: CreditProductProfileMapper, private val graphql: GraphQLClientWrapper) : CreditProductProfileRepository {

    /**
     * The correlation id that awaitQuery supplies becomes the query's accountID, and a null
     * customer or creditProfile yields NoCreditProfileSuccess rather than an empty Success.
     */
    override suspend fun getCreditProfile(cache: Boolean): GetCreditProfileResponse =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { correlationId ->
                        GetCreditProfileQuery(
                            accountID = correlationId,
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = let {
                        // True selects Apollo's CacheFirst, reading the normalized cache before
                        // the network; false selects NetworkFirst, asking the server first.
                        if (cache) {
                            FetchPolicy.CacheFirst
                        } else {
                            FetchPolicy.NetworkFirst
                        }
                    },
                )
            },
            success = { data: GetCreditProfileQuery.Data ->
                data.customer?.creditProfile?.let { creditProfile -> GetCreditProfileResponse.Success(mapper.mapProfile(creditProfile)) } ?: GetCreditProfileResponse.NoCreditProfileSuccess
            },
            failure = {
                GetCreditProfileResponse.ServerError
            },
            noInternet = {
                GetCreditProfileResponse.NoInternet
            },
        )
}
