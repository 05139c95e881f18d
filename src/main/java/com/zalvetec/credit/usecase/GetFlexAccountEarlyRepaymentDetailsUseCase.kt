/*
 * Fetches early repayment details over GraphQL and turns the response into a result value. The
 * query goes to the ApolloGateway service with a network-first fetch policy. The success branch
 * reads the amount from the first credit account and maps the repayment funding source to a card.
 * Failure responses become ServerError, and the no-internet case becomes NoInternet.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetFlexAccountEarlyRepaymentDetailsQuery
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount

import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetFlexAccountEarlyRepaymentDetailsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CreditApolloGraphqlMapper
) {
/**
 * Builds AmountData from the canonical minor units widened to Long, the currency wrapped in
 * CurrencyData, and the exponent.
 */
private fun CanonicalAmount.toAmountData() = AmountData(minorUnits.toLong(), CurrencyData(currency), exponent)

    suspend operator fun invoke(): GetFlexAccountEarlyRepaymentDetailsResult {
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { GetFlexAccountEarlyRepaymentDetailsQuery(it) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst
                )
            },
            success = { data ->
                val earlyRepaymentAmount = data.customer?.credit?.accounts?.firstOrNull()?.earlyRepaymentAmount?.totalAmount?.canonicalAmount?.toAmountData()
                    ?: return@apiCall GetFlexAccountEarlyRepaymentDetailsResult.ServerError
                val flexRepaymentCard = mapper.mapRepaymentCard(data.customer?.credit?.repaymentFundingSource?.repaymentFundingSourceFields)

                GetFlexAccountEarlyRepaymentDetailsResult.Success(
                    earlyRepaymentAmount = earlyRepaymentAmount,
                    flexRepaymentCard = flexRepaymentCard
                )
            },
            failure = { errors -> GetFlexAccountEarlyRepaymentDetailsResult.ServerError },
            noInternet = { GetFlexAccountEarlyRepaymentDetailsResult.NoInternet }
        )
    }
}
