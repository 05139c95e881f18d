/*
 * Sends an early repayment for a credit account as a GraphQL mutation to the Apollo gateway
 * service and turns the response into a FlexEarlyRepaymentResult. The amount is copied field by
 * field into the gateway's canonical amount input. The shared call helper then decides whether the
 * success, failure or no-internet mapping runs, and each mapping returns a fixed result object.
 */
package com.zalvetec.credit.faafs.home.earlyrepayment.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreateEarlyAccountRepaymentMutation
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmountInput
import com.zalvetec.graphql.apolloGateway.type.CreateEarlyChargeInput

import com.apollographql.apollo3.api.Optional

class FlexEarlyRepaymentUseCase(
    private val graphql: GraphQLClientWrapper,
) {
    suspend operator fun invoke(
        amount: AmountData,
        creditAccountId: String,
        fundingSourceId: String?,
    ): FlexEarlyRepaymentResult = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitMutate(
                mutation = {
                    CreateEarlyAccountRepaymentMutation(
                        CreateEarlyChargeInput(
                            amount = CanonicalAmountInput(
                                amount.currency.value,
                                amount.exponent,
                                amount.minorUnits.toInt(),
                            ),
                            creditAccountId = creditAccountId,
                            fundingSourceId = Optional.presentIfNotNull(fundingSourceId),
                        ),
                    )
                },
                graphQLService = GraphQLServiceType.ApolloGateway,
            )
        },
        success = { FlexEarlyRepaymentResult.Success },
        failure = { FlexEarlyRepaymentResult.ServerError },
        noInternet = { FlexEarlyRepaymentResult.NoInternet },
    )
}
