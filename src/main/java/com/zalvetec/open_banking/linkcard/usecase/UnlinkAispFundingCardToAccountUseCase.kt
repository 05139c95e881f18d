/*
 * Removes the link between a funding source card and an AISP account with a GraphQL mutation sent
 * to the Apollo gateway. It takes the same three ids as the link use case, and the account id
 * again comes from awaitMutate's callback. Only the outcome matters: a completed call is Success,
 * and the other two lambdas give ServerError or NoInternet.
 */
package com.zalvetec.open_banking.linkcard.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.openbanking.UnlinkCardToAispAccountMutation
import com.zalvetec.graphql.apolloGateway.type.UnlinkAispAccountToFundingSourceInput
import com.zalvetec.open_banking.linkcard.model.UnlinkAispFundingCardToAccountResult

internal class UnlinkAispFundingCardToAccountUseCase(
    private val graphql: GraphQLClientWrapper,
) {
    suspend operator fun invoke(
        aispConnectionId: String,
        aispAccountId: String,
        fundingSourceId: String,
    ): UnlinkAispFundingCardToAccountResult {
        return GraphQLApiCall.apiCall(
            {
                graphql.awaitMutate(
                    {
                        // The input has the same fields as the link mutation, so the same funding
                        // source id that was linked is the one passed here to unlink.
                        UnlinkCardToAispAccountMutation(
                            input = UnlinkAispAccountToFundingSourceInput(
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
            { UnlinkAispFundingCardToAccountResult.Success },
            { UnlinkAispFundingCardToAccountResult.ServerError },
            { UnlinkAispFundingCardToAccountResult.NoInternet }
        )
    }
}
