/*
 * Sends InviteFriendMutation through the GraphQL client on the ApolloGateway service and turns the
 * outcome into the nested Response type. invoke hands the mutation call to GraphQLApiCall.apiCall
 * along with three callbacks. The success callback maps the mutation data into Response.Success,
 * the failure callback yields ServerError and the noInternet callback yields NoInternet. The
 * mutation is built inside a lambda whose authToken argument fills accountID.
 */
package com.zalvetec.referral.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.InviteFriendMutation

class InviteFriendUseCase(
    private val client: GraphQLClientWrapper
) {

    sealed class Response {
        data class Success(
            val shareBody: String,
            val remainingInvites: Int,
            val invitedMobilePhones: InvitedMobilePhones,
            val joinedMobilePhones: JoinedMobilePhones,
            val invitations: ReferralInvitationsResult
        ) : Response()

        object NoInternet : Response()
        object ServerError : Response()
    }

    /**
     * Sends mobilePhoneHash as the mutation's hash and isReminder as its reminder flag, then
     * suspends until apiCall returns one Response.
     */
    suspend operator fun invoke(
        mobilePhoneHash: String,
        isReminder: Boolean
    ): Response {
        return GraphQLApiCall.apiCall(
            {
                client.awaitMutate<InviteFriendMutation.Data>(
                    { authToken ->
                        InviteFriendMutation(
                            accountID = authToken,
                            hash = mobilePhoneHash,
                            reminder = isReminder
                        )
                    },
                    GraphQLServiceType.ApolloGateway
                )
            },
            success = { response ->
                Response.Success(
                    shareBody = response.inviteFriend.socialShare.body,
                    remainingInvites = response.inviteFriend.referralIncentives.remainingInvites,
                    invitedMobilePhones = InvitedMobilePhones(
                        response.inviteFriend.referralIncentives.invitedMobileNumberHashes
                    ),
                    joinedMobilePhones = JoinedMobilePhones(
                        response.inviteFriend.referralIncentives.joinedMobileNumberHashes
                    ),
                    invitations = ReferralInvitationsResult(
                        pendingCount = response.inviteFriend.cashbackInvitation.pendingCount,
                        successfulCount = response.inviteFriend.cashbackInvitation.successfulCount,
                        totalDaysEarned = response.inviteFriend.cashbackInvitation.totalDaysEarned
                    )
                )
            },
            failure = {
                Response.ServerError
            },
            noInternet = {
                Response.NoInternet
            }
        )
    }
}
