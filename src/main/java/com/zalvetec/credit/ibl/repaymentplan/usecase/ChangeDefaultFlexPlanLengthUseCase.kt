/*
 * Sends a mutation that sets a credit account's default term length through the Apollo gateway and
 * turns the outcome into a ChangeDefaultFlexPlanLengthResult. GraphQLApiCall.apiCall runs the call
 * and picks whether the success, failure or noInternet lambda builds the result.
 */
package com.zalvetec.credit.ibl.repaymentplan.usecase

import com.zalvetec.credit.ibl.repaymentplan.usecase.ChangeDefaultFlexPlanLengthResult.NoInternet
import com.zalvetec.credit.ibl.repaymentplan.usecase.ChangeDefaultFlexPlanLengthResult.ServerError
import com.zalvetec.credit.ibl.repaymentplan.usecase.ChangeDefaultFlexPlanLengthResult.Success
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.mutations.ChangeFlexDefaultTermLengthMutation
import com.zalvetec.graphql.apolloGateway.type.ChangeDefaultTermLengthInput

class ChangeDefaultFlexPlanLengthUseCase(
    private val graphql: GraphQLClientWrapper,
) {
    /**
     * A response with no default term still counts as Success, with both length and rate null.
     * Only outcomes that the wrapper routes to failure or noInternet become ServerError or
     * NoInternet.
     */
    suspend operator fun invoke(
        creditAccountId: String,
        length: Int,
    ): ChangeDefaultFlexPlanLengthResult = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitMutate(
                ChangeFlexDefaultTermLengthMutation(
                    ChangeDefaultTermLengthInput(
                        creditAccountId = creditAccountId,
                        defaultTermLength = length,
                    )
                ),
                graphQLService = GraphQLServiceType.ApolloGateway,
            )
        },
        success = { data ->
            data.changeDefaultTermLength.defaultTerm.let { defaultTerm ->
                Success(defaultTerm?.termLength, defaultTerm?.interestRate)
            }
        },
        failure = {
            ServerError
        },
        noInternet = {
            NoInternet
        }
    )
}
