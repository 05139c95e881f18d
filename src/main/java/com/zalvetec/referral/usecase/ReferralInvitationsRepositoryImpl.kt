/*
 * Fetches the customer's referral invitations with a GraphQL gateway query and turns every outcome
 * into an InvitationsResponse. GraphQLApiCall.apiCall gets four lambdas in this order: the query
 * to run, a mapper for successful data, a result for GraphQL errors and a result for a missing
 * connection. Successful data is converted by the InvitedFriends map() extension in
 * ReferralInvitationsRepositoryKt.kt.
 */
package com.zalvetec.referral.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.ReferralInvitationsQuery
import com.zalvetec.referral.data.InvitationsResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class ReferralInvitationsRepositoryImpl(private val clientWrapper: GraphQLClientWrapper) : ReferralInvitationsRepository {
    /**
     * A null customer or null invitedFriends is passed to map() as null, which returns
     * FailedConnection, the same result the GraphQL error lambda gives.
     */
    override suspend fun getReferralInvitations(): InvitationsResponse {
        return GraphQLApiCall.apiCall(
            {
                // NetworkFirst asks the network before the normalized cache; the query builder
                // wraps the argument awaitQuery hands it in a present Optional.
                clientWrapper.awaitQuery(
                    { ReferralInvitationsQuery(Optional.present(it)) },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkFirst,
                )
            },
            // maps a successful response
            { response -> response.customer?.invitedFriends.map() },
            // maps GraphQL errors
            { InvitationsResponse.FailedConnection },
            // maps a missing connection
            { InvitationsResponse.NoInternet }
        )
    }
}
