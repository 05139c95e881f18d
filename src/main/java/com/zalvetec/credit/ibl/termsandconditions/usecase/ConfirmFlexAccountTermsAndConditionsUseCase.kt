/*
 * Sends the accept-terms mutation for a credit account to the ApolloGateway service and turns its
 * outcome into a ConfirmFlexAccountTermsAndConditionsResult. GraphQLApiCall.apiCall gets the
 * request as a lambda plus three mappers: one for returned data, one for the failure path and one
 * for the no-connection path.
 */
package com.zalvetec.credit.ibl.termsandconditions.usecase

import com.zalvetec.credit.ibl.termsandconditions.model.ConfirmFlexAccountTermsAndConditionsResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.mutations.AcceptFlexAccountTermsAndConditionsMutation
import com.zalvetec.graphql.apolloGateway.type.AcceptCreditAccountTermsAndConditionsInput
import com.zalvetec.graphql.apolloGateway.type.AcceptCreditAccountTermsAndConditionsResult

class ConfirmFlexAccountTermsAndConditionsUseCase(
    private val graphql: GraphQLClientWrapper,
) {

    /**
     * Both ids go unchanged into AcceptCreditAccountTermsAndConditionsInput. Which result comes
     * back depends only on which apiCall callback runs.
     */
    suspend operator fun invoke(
        creditAccountId: String,
        termsAndConditionsId: String,
    ): ConfirmFlexAccountTermsAndConditionsResult = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitMutate(
                mutation = AcceptFlexAccountTermsAndConditionsMutation(
                    AcceptCreditAccountTermsAndConditionsInput(
                        creditAccountId = creditAccountId,
                        termsAndConditionsId = termsAndConditionsId,
                    )
                ),
                graphQLService = GraphQLServiceType.ApolloGateway
            )
        },
        success = { data ->
            when (data.acceptCreditAccountTermsAndConditions) {
                // Only ACCEPTED counts as success. TIME_RESTRICTED_FAILED gets its own result, and
                // every other value of acceptCreditAccountTermsAndConditions falls through the
                // else branch to Failure.
                AcceptCreditAccountTermsAndConditionsResult.ACCEPTED -> ConfirmFlexAccountTermsAndConditionsResult.Success
                AcceptCreditAccountTermsAndConditionsResult.TIME_RESTRICTED_FAILED -> ConfirmFlexAccountTermsAndConditionsResult.TimeRestrictedFailure
                else -> ConfirmFlexAccountTermsAndConditionsResult.Failure
            }
        },
        failure = { ConfirmFlexAccountTermsAndConditionsResult.ServerError },
        noInternet = { ConfirmFlexAccountTermsAndConditionsResult.NoInternet },
    )

}
