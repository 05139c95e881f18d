/*
 * Sets which funding source a Flex customer repays from by sending one update mutation to the
 * gateway. The outcome is reduced to a SetCurveFlexRepaymentCardResult.
 */
package com.zalvetec.credit.ibl.repaymentcard.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreditUpdateIBLRepaymentCardMutation
import com.zalvetec.graphql.apolloGateway.type.UpdateFundingSourceInput

class SetCurveFlexRepaymentCardUseCase(
    private val graphql: GraphQLClientWrapper,
) {

    /**
     * The ids are passed through unchecked: repaymentCardId becomes the mutation's
     * fundingSourceId, and creditCustomerId becomes its customerId.
     */
    suspend operator fun invoke(
        repaymentCardId: String,
        creditCustomerId: String
    ): SetCurveFlexRepaymentCardResult {

        // No response data is read here. A successful call maps to Success, the failure branch to
        // ServerError and the no-internet branch to NoInternet.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate(
                    mutation = CreditUpdateIBLRepaymentCardMutation(
                        UpdateFundingSourceInput(
                            customerId = creditCustomerId,
                            fundingSourceId = repaymentCardId
                        )
                    ),
                    graphQLService = GraphQLServiceType.ApolloGateway
                )
            },
            success = { SetCurveFlexRepaymentCardResult.Success },
            failure = { SetCurveFlexRepaymentCardResult.ServerError },
            noInternet = { SetCurveFlexRepaymentCardResult.NoInternet }
        )
    }

}
