/*
 * Requests a business card reissue for an employment code through the ApolloGateway mutation and
 * turns the outcome into `ReissueCardResult`. The wrapper builds the mutation from a user
 * identifier it supplies itself. The response flag, the GraphQL errors and connectivity are then
 * mapped to success, unverified user, server error or no internet.
 */
package com.zalvetec.confirmaddress.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.commercialCard.ReissueBusinessCardMutation
import com.zalvetec.graphql.apolloGateway.type.CurveBusinessCardReissueRequest

class ReissueBusinessCardUseCase(
    private val graphql: GraphQLClientWrapper,
) {
    suspend operator fun invoke(employmentCode: Int): ReissueCardResult =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate(
                    mutation = { userIdentifier ->
                        ReissueBusinessCardMutation(
                            CurveBusinessCardReissueRequest(userIdentifier, employmentCode)
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                )
            },
            success = { response ->
                if (response.reissueBusinessCard == true)
                    ReissueCardResult.Success
                else
                    ReissueCardResult.ServerError
            },
            failure = { errors ->
                if (errors.any { error ->
                        error.message.contains(ReissueBusinessCardErrors.USER_NOT_VERIFIED.message) && error.extensions?.get(
                            STATUS_CODE_KEY
                        ) == USER_UNVERIFIED
                    })
                    ReissueCardResult.UserNotVerified
                else ReissueCardResult.ServerError
            },
            noInternet = { ReissueCardResult.NoInternet },
        )

    private companion object {
        // The value compared against the `status_code` extension of GraphQL errors.
        const val USER_UNVERIFIED = 424
        const val STATUS_CODE_KEY = "status_code"
    }
}
