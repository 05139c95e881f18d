/*
 * Sends the chosen repayment day for a credit customer as a GraphQL mutation through the
 * ApolloGateway service and maps the outcome to a result type. Any success yields Success without
 * reading the response. A lost connection yields NoInternet, and every other failure yields
 * ServerError.
 */
package com.zalvetec.credit.ibl.repaymentday.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.mutations.UpdateLoanRepaymentDayMutation
import com.zalvetec.graphql.apolloGateway.type.UpdateRepaymentDayInput

class SetCurveFlexRepaymentDayUseCase(
    private val graphql: GraphQLClientWrapper,
) {
    /**
     * Neither argument is checked here; both go unchanged into UpdateRepaymentDayInput.
     */
    suspend operator fun invoke(
        creditCustomerId: String,
        repaymentDay: Int,
    ): SetCurveFlexRepaymentDayResult = GraphQLApiCall.apiCall(
        call = {
            val mutation = UpdateLoanRepaymentDayMutation(
                input = UpdateRepaymentDayInput(
                    customerId = creditCustomerId,
                    repaymentDay = repaymentDay,
                ),
            )
            graphql.awaitMutate(mutation, graphQLService = GraphQLServiceType.ApolloGateway)
        },
        success = {
            SetCurveFlexRepaymentDayResult.Success
        },
        failure = {
            SetCurveFlexRepaymentDayResult.ServerError
        },
        noInternet = { SetCurveFlexRepaymentDayResult.NoInternet },
    )
}
