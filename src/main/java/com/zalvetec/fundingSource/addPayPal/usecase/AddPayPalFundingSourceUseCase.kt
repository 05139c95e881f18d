/*
 * Adds a PayPal funding source by sending a payment nonce and an optional country code as a
 * GraphQL mutation to the ApolloGateway service, then turns the response into an
 * AddPayPalFundingSourceResult. GraphQLApiCall.apiCall routes the outcome to one of three lambdas.
 * Returned data becomes Success with the new id. A GraphQL error list is mapped through the first
 * error's reason extension. The noInternet branch becomes NoInternet.
 */
package com.zalvetec.fundingSource.addPayPal.usecase

import com.apollographql.apollo3.api.Optional
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.payPal.AddPayPalFundingSourceMutation
import com.zalvetec.graphql.apolloGateway.type.CreatePaypalFundingSourceInput

/**
 * Key in a GraphQL error's extensions map whose value selects the specific Error case.
 */
private const val EXTENSION_REASON_KEY = "reason"

private const val ERROR_REASON_ACTIVE_PAYPAL_ACCOUNT_ALREADY_LINKED =
    "paypal_account_ineligible_102"
private const val ERROR_REASON_INACTIVE_PAYPAL_ACCOUNT_EXISTS = "paypal_account_ineligible_103"
private const val ERROR_REASON_UNSUPPORTED_COUNTRY = "paypal_account_ineligible_101"
/**
 * This reason has no dedicated Error case and maps to Generic, the same as any unknown reason.
 */
private const val ERROR_REASON_NULL_COUNTRY_CODE = "paypal_account_ineligible_100"

class AddPayPalFundingSourceUseCase(
    private val graphQLClientWrapper: GraphQLClientWrapper
) {
    /**
     * A null countryCode is left out of the input through Optional.presentIfNotNull rather than
     * sent as an explicit null; awaitMutate supplies the mutationId to the builder lambda.
     */
    suspend operator fun invoke(
        paymentNonce: String,
        countryCode: String?
    ): AddPayPalFundingSourceResult = GraphQLApiCall.apiCall(
        call = {
            graphQLClientWrapper.awaitMutate(
                { mutationId ->
                    AddPayPalFundingSourceMutation(
                        mutationId,
                        input = CreatePaypalFundingSourceInput(
                            countryCode = Optional.presentIfNotNull(countryCode),
                            paymentNonce = paymentNonce
                        )
                    )
                },
                graphQLService = GraphQLServiceType.ApolloGateway
            )
        },
        success = { data ->
            AddPayPalFundingSourceResult.Success(
                addedFundingSourceId = data.paypal.createPaypalFundingSource
            )
        },
        failure = { errors ->
            val error = errors.firstOrNull()
            when (val errorReason = error?.extensions?.get(EXTENSION_REASON_KEY)) {
                // Only the first error is inspected. An empty error list, absent extensions or an
                // unmatched reason value all fall through to Generic.
                ERROR_REASON_ACTIVE_PAYPAL_ACCOUNT_ALREADY_LINKED -> AddPayPalFundingSourceResult.Error.AccountAlreadyLinked
                ERROR_REASON_INACTIVE_PAYPAL_ACCOUNT_EXISTS -> AddPayPalFundingSourceResult.Error.InactiveAccountExists
                ERROR_REASON_UNSUPPORTED_COUNTRY -> AddPayPalFundingSourceResult.Error.UnsupportedCountry
                ERROR_REASON_NULL_COUNTRY_CODE -> AddPayPalFundingSourceResult.Error.Generic
                else -> AddPayPalFundingSourceResult.Error.Generic
            }
        },
        noInternet = { AddPayPalFundingSourceResult.Error.NoInternet }
    )
}
