/*
 * Loads the customer's referral incentives from the GraphQL gateway and reduces every outcome to a
 * ReferralIncentivesResponse.
 */
package com.zalvetec.referral.data

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.ReferralIncentivesQuery
import com.zalvetec.referral.usecase.ReferralIncentivesRepository
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

public class ReferralIncentivesRepositoryImpl(
    private val clientWrapper: GraphQLClientWrapper
) : ReferralIncentivesRepository {

    /**
     * Runs the query with NetworkFirst, so the network is tried before the normalized cache. The
     * value awaitQuery hands to the query builder is sent as a present optional argument.
     */
    override suspend fun getReferralIncentives(): ReferralIncentivesResponse {
        // Failures and lack of network map to their own variants. A response with no customer
        // still goes through map, which returns FailedConnection.
        return GraphQLApiCall.apiCall(
            call = {
                clientWrapper.awaitQuery(
                    query = {
                        ReferralIncentivesQuery(Optional.present(it))
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst
                )
            },
            success = { response ->
                response.customer?.referralIncentives.map()
            },
            failure = {
                ReferralIncentivesResponse.FailedConnection
            },
            noInternet = {
                ReferralIncentivesResponse.NoInternet
            }
        )
    }
}
