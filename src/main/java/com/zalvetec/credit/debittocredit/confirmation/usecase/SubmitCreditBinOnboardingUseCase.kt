/*
 * Sends the credit onboarding mutation through the GraphQL client and turns the outcome into a
 * CreditBinOnboardingResult. GraphQLApiCall.apiCall runs the call and hands its outcome to one of
 * three lambdas, which map it to Success, ServerError or NoInternet.
 */
package com.zalvetec.credit.debittocredit.confirmation.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.mutations.OnboardCreditBinFaafsUserMutation
import com.zalvetec.graphql.apolloGateway.type.OnboardCreditBinFaafsUserInput
import com.apollographql.apollo3.api.Optional

class SubmitCreditBinOnboardingUseCase(private val graphql: GraphQLClientWrapper) {

    /**
     * Onboards with no employment types; the account id is the argument awaitMutate passes to the
     * mutation lambda.
     */
    suspend operator fun invoke(): CreditBinOnboardingResult {
        // The Success result carries no payload, so any data in the mutation's response is
        // dropped. The request goes to the ApolloGateway service.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate(
                    mutation = {
                        OnboardCreditBinFaafsUserMutation(
                            OnboardCreditBinFaafsUserInput(
                                curveAccountId = it,
                                employmentTypes = emptyList(),

                            )
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway
                )
            },
            success = { CreditBinOnboardingResult.Success },
            failure = { CreditBinOnboardingResult.ServerError },
            noInternet = { CreditBinOnboardingResult.NoInternet }
        )
    }
}
