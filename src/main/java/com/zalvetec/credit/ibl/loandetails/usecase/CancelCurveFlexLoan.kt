/*
 * Cancels a loan by sending CreditIBLCancelLoanMutation to the ApolloGateway service and turns the
 * outcome into a CancelCurveFlexLoanResult. invoke hands the mutation to GraphQLApiCall.apiCall
 * with one callback per outcome. Returned loan details are mapped by FlexLoanDetailsMapper into
 * Success, a failure becomes ServerError, and a missing connection becomes NoInternet.
 */
package com.zalvetec.credit.ibl.loandetails.usecase

import com.zalvetec.credit.ibl.loandetails.usecase.mapper.FlexLoanDetailsMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreditIBLCancelLoanMutation
import com.zalvetec.graphql.apolloGateway.type.CancelLoanInput

class CancelCurveFlexLoan(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FlexLoanDetailsMapper,
) {
    private fun mapCancelLoanResponse(data: CreditIBLCancelLoanMutation.Data): CancelCurveFlexLoanResult = CancelCurveFlexLoanResult.Success(mapper.map(data.cancelLoan.flexLoanDetails))

    /**
     * As an operator invoke, the use case is called like a function with the loan id, from a
     * coroutine.
     */
    suspend operator fun invoke(loanID: String): CancelCurveFlexLoanResult {
        return GraphQLApiCall.apiCall(
            call = { graphql.awaitMutate(CreditIBLCancelLoanMutation(CancelLoanInput(id = loanID)), GraphQLServiceType.ApolloGateway) },
            success = { mapCancelLoanResponse(it) },
            failure = { CancelCurveFlexLoanResult.ServerError },
            noInternet = { CancelCurveFlexLoanResult.NoInternet },
        )
    }
}
