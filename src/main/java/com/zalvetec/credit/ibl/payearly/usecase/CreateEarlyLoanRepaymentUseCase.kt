package com.zalvetec.credit.ibl.payearly.usecase

import com.zalvetec.credit.ibl.payearly.model.PayEarlyStatus
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreateEarlyLoanRepaymentMutation
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmountInput
import com.zalvetec.graphql.apolloGateway.type.CreateEarlyLoanRepaymentInput
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import ra.s0_2

class CreateEarlyLoanRepaymentUseCase(private val graphql: GraphQLClientWrapper) {
    /**
     * The charge status maps onto the app's own enum; null, UNKNOWN__ and UNSPECIFIED all become
     * UNSPECIFIED.
     */
    private fun CreditChargeStatus?.toPayEarlyStatus(): PayEarlyStatus = when (this) {
        null -> PayEarlyStatus.UNSPECIFIED
        CreditChargeStatus.CAPTURED -> PayEarlyStatus.CAPTURED
        CreditChargeStatus.DECLINED -> PayEarlyStatus.DECLINED
        CreditChargeStatus.PENDING -> PayEarlyStatus.PENDING
        CreditChargeStatus.UNKNOWN__, CreditChargeStatus.UNSPECIFIED -> PayEarlyStatus.UNSPECIFIED
    }

    /**
     * Submits one early repayment for the loan. The result is Success with the mapped charge
     * status, ServerError on a failed call, or NoInternet.
     */
    suspend operator fun invoke(
        amount: AmountData,
        loanId: String,
        fundingSourceId: String
    ): CreateEarlyLoanRepaymentResult {
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate({
                    // The amount is sent as currency, exponent and minor units. For example, 12.50
                    // with exponent 2 is 1250 minor units.
                    CreateEarlyLoanRepaymentMutation(
                        CreateEarlyLoanRepaymentInput(
                            amount = CanonicalAmountInput(
                                currency = amount.currency.value,
                                exponent = amount.exponent,
                                minorUnits = amount.minorUnits.toInt()
                            ),
                            fundingSourceId = s0_2.a.b(fundingSourceId),
                            loanId = loanId
                        )
                    )
                }, GraphQLServiceType.ApolloGateway)
            },
            success = {
                CreateEarlyLoanRepaymentResult.Success(it.createEarlyLoanRepayment.flexChargeDetails.status.toPayEarlyStatus())
            },
            failure = {
                CreateEarlyLoanRepaymentResult.ServerError
            },
            noInternet = {
                CreateEarlyLoanRepaymentResult.NoInternet
            }
        )
    }
}
