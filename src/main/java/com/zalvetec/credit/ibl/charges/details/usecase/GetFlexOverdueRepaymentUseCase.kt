/*
 * Requests the overdue Flex repayment breakdown for a given amount with a single network-only
 * GraphQL call and maps the reply into a GetFlexOverdueRepaymentResult. The caller's Amount is
 * rebuilt as a CanonicalAmountInput inside a ChargeBreakdownInput, the mapper extracts the overdue
 * details, and failures are folded into error objects.
 */
package com.zalvetec.credit.ibl.charges.details.usecase

import com.zalvetec.credit.ibl.charges.details.usecase.mapper.FlexRepaymentMapper
import com.zalvetec.credit.model.Amount
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.CreditDueRepaymentDetailsQuery
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmountInput
import com.zalvetec.graphql.apolloGateway.type.ChargeBreakdownInput
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetFlexOverdueRepaymentUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FlexRepaymentMapper
) {

    private fun mapGetOverdueRepaymentResponse(data: CreditDueRepaymentDetailsQuery.Data):
            GetFlexOverdueRepaymentResult {

        val overdueRepayment = mapper.getOverdueRepayment(data)

        // A reply without a mappable overdue repayment is treated as ServerError.
        return if (overdueRepayment == null) {
            GetFlexOverdueRepaymentResult.ServerError
        } else {
            GetFlexOverdueRepaymentResult.Success(overdueRepayment)
        }
    }

    /**
     * NetworkOnly means each call goes to the server with the given amount instead of reusing a
     * cached breakdown. Every failure yields ServerError, so this use case never returns
     * UnknownError.
     */
    suspend operator fun invoke(
        amount: Amount
    ) = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitQuery(
                query = { i18n ->
                    CreditDueRepaymentDetailsQuery(
                        i18n, ChargeBreakdownInput(
                            amount = CanonicalAmountInput(
                                amount.currency.value,
                                amount.exponent,
                                amount.amount.toInt()
                            )
                        )
                    )
                }, graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkOnly
            )
        },
        success = { data -> mapGetOverdueRepaymentResponse(data) },
        failure = { GetFlexOverdueRepaymentResult.ServerError },
        noInternet = { GetFlexOverdueRepaymentResult.NoInternet }
    )
}
