/*
 * Pays an overdue amount on a credit account by sending a create-charge mutation through the
 * gateway. It makes one awaited call, with no flow or cache policy, and turns the reply into a
 * PayOverdueRepaymentResult.
 */
package com.zalvetec.credit.ibl.charges.details.usecase

import com.zalvetec.credit.ibl.charges.details.usecase.mapper.FlexRepaymentMapper
import com.zalvetec.credit.model.Amount
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.mutations.FlexPayOverdueMutation
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmountInput
import com.zalvetec.graphql.apolloGateway.type.CreateChargeInput

class PayOverdueRepaymentUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FlexRepaymentMapper,
) {

    suspend operator fun invoke(
        accountId: String,
        amount: Amount,
    ): PayOverdueRepaymentResult = GraphQLApiCall
        .apiCall(
            call = {
                val mutation = FlexPayOverdueMutation(
                    input = CreateChargeInput(
                        amount = CanonicalAmountInput(
                            currency = amount.currency.value,
                            minorUnits = amount.amount.toInt(),
                            exponent = amount.exponent,
                        ),
                        creditAccountId = accountId,
                    ),
                )
                graphql.awaitMutate(mutation = mutation, graphQLService = GraphQLServiceType.ApolloGateway)
            },
            success = { data -> PayOverdueRepaymentResult.Success(mapper.mapCharge(data.createCharge.flexChargeDetails)) },
            failure = { PayOverdueRepaymentResult.ServerError },
            noInternet = { PayOverdueRepaymentResult.NoInternet }
        )
}
