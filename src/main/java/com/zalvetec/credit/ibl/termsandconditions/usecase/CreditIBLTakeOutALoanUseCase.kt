/*
 * Creates a loan application through the ApolloGateway service and reports the new application's
 * id, a server error or no connection. The mutation is passed as a lambda so awaitMutate can
 * supply a clientReference, which fills curveAccountId. The other input fields come from the
 * caller.
 */
package com.zalvetec.credit.ibl.termsandconditions.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreditCreateLoanApplicationMutation
import com.zalvetec.graphql.apolloGateway.type.CreateLoanApplicationInput

class CreditIBLTakeOutALoanUseCase(
    private val graphql: GraphQLClientWrapper,
) {

    /**
     * merchantTransactionId is sent as the input's transactionId, and termLength is forwarded as
     * given. The failure callback yields ServerError, the noInternet callback yields NoInternet,
     * and success reads createLoanApplication.id into Success.
     */
    suspend operator fun invoke(
        creditAccountId: String,
        termLength: Int,
        merchantTransactionId: String,
        termsAndConditionsId: String
    ): CreditIBLTakeOutALoanResult = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitMutate(
                mutation = { clientReference ->
                    CreditCreateLoanApplicationMutation(
                        input = CreateLoanApplicationInput(
                            creditAccountId = creditAccountId,
                            curveAccountId = clientReference,

                            termLength = termLength,
                            termsAndConditionsId = termsAndConditionsId,
                            transactionId = merchantTransactionId,
                        ),
                    )
                },
                graphQLService = GraphQLServiceType.ApolloGateway
            )
        },
        success = { data ->
            CreditIBLTakeOutALoanResult.Success(data.createLoanApplication.id)
        },
        failure = { CreditIBLTakeOutALoanResult.ServerError },
        noInternet = { CreditIBLTakeOutALoanResult.NoInternet },
    )
}
