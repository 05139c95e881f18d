/*
 * Links one funding source card to an AISP account through a GraphQL mutation sent to the Apollo
 * gateway. The caller passes the connection, AISP account and funding source ids, and
 * awaitMutate's callback adds the account id. The response data is never read: a completed call
 * becomes Success, and the other two lambdas give ServerError or NoInternet.
 */
package com.zalvetec.open_banking.linkcard.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.openbanking.LinkCardToAispAccountMutation
import com.zalvetec.graphql.apolloGateway.type.LinkAispAccountToFundingSourceInput
import com.zalvetec.open_banking.linkcard.model.LinkAispFundingCardToAccountResult

internal class LinkAispFundingCardToAccountUseCase(
    private val graphql: GraphQLClientWrapper,
) {
    suspend operator fun invoke(
        aispConnectionId: String,
        aispAccountId: String,
        fundingSourceId: String,
    ): LinkAispFundingCardToAccountResult {
        return GraphQLApiCall.apiCall(
            {
                // No fetch policy is given here, unlike the eligible-cards query, because a
                // mutation always goes to the server.
                graphql.awaitMutate(
                    {
                        LinkCardToAispAccountMutation(
                            input = LinkAispAccountToFundingSourceInput(
                                accountId = it,
                                aispAccountId = aispAccountId,
                                aispConnectionId = aispConnectionId,
                                fundingSourceId = fundingSourceId
                            ),
                        )
                    },
                    GraphQLServiceType.ApolloGateway,
                )
            },
            { LinkAispFundingCardToAccountResult.Success },
            { LinkAispFundingCardToAccountResult.ServerError },
            { LinkAispFundingCardToAccountResult.NoInternet }
        )
    }
}
