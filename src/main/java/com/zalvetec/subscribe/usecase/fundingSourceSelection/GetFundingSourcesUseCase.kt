/*
 * Loads the customer's funding-source payment methods from the gateway and turns the reply into a
 * GetFundingSourcesResults. The caller's PaymentSelectionAction is used twice. It is converted to
 * the GraphQL enum and sent as a query argument, and it also tells the mapper whether adding a new
 * funding source is allowed. GraphQLApiCall.apiCall gets four lambdas: the query, a mapping of the
 * response, and two fallbacks that yield ServerError and NoInternet.
 */
package com.zalvetec.subscribe.usecase.fundingSourceSelection

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.SubscriptionFundingSourcePaymentMethodsQuery
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.subscribe.mapper.PaymentMethodsMapper
import com.zalvetec.subscribe.model.PaymentSelectionAction
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetFundingSourcesUseCase(
    private val graphql: GraphQLClientWrapper,
    private val paymentMethodsMapper: PaymentMethodsMapper
) {

    suspend operator fun invoke(action: PaymentSelectionAction): GetFundingSourcesResults {
        return GraphQLApiCall.apiCall(
            {
                // NetworkOnly skips Apollo's normalized cache, so every call fetches fresh payment
                // methods from the server.
                graphql.awaitQuery(
                    { SubscriptionFundingSourcePaymentMethodsQuery(it, action.map()) },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkOnly
                )
            },
            { response ->
                val customer = response.customer
                val fundingSourcePaymentMethods = customer?.fundingSourcePaymentMethods
                // A reply without a customer or without the payment-method block counts as a
                // server error, not as an empty list.
                if (customer == null || fundingSourcePaymentMethods == null) {
                    GetFundingSourcesResults.ServerError
                } else {
                    // isUserMarket is true only for MARKET_US; a null market yields false.
                    GetFundingSourcesResults.Success(
                        paymentMethodsMapper.map(
                            fundingSourcePaymentMethods,
                            PaymentSelectionAction.isAddFundingSourceEnabled(
                                action
                            )
                        ),
                        fundingSourcePaymentMethods.buttonTitle,
                        response.customer?.market == Market.MARKET_US
                    )
                }
            },
            { GetFundingSourcesResults.ServerError },
            { GetFundingSourcesResults.NoInternet }
        )
    }

    /**
     * The when has no else branch, so any new action subtype needs its own branch here.
     * ChangeFundingSource is sent as CHANGECARD.
     */
    private fun PaymentSelectionAction.map(): com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction {
        return when (this) {
            is PaymentSelectionAction.Downgrade -> com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction.DOWNGRADE
            is PaymentSelectionAction.Upgrade -> com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction.UPGRADE
            is PaymentSelectionAction.Failure -> com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction.FAILURE
            is PaymentSelectionAction.ChangeFundingSource -> com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction.CHANGECARD
        }
    }
}
