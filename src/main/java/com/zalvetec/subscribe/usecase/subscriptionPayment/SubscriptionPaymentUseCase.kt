/*
 * Sends a subscription payment mutation to the ApolloGateway GraphQL service and turns the
 * response into a SubscriptionPaymentResult. The caller's domain input is converted into the
 * generated GraphQL input type, and the domain action is mapped to the matching GraphQL enum
 * value. GraphQLApiCall.apiCall routes the outcome to one of three lambdas: success, failure or no
 * connection. On failure, the first GraphQL error's extensions supply a title and message for
 * display; if they are missing or unusable, a generic error is returned.
 */
package com.zalvetec.subscribe.usecase.subscriptionPayment

import com.apollographql.apollo3.api.Optional
import com.zalvetec.core.logs.LOG
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.SubscriptionPaymentMutation
import com.zalvetec.graphql.apolloGateway.type.SubscriptionPaymentInput
import com.zalvetec.subscribe.model.PaymentSelectionAction

class SubscriptionPaymentUseCase(private val graphql: GraphQLClientWrapper) {

    companion object {
        const val TAG = "SubscriptionPaymentUseCase"
        const val TITLE_EXTENSIONS_KEY = "title"
        const val MESSAGE_EXTENSIONS_KEY = "message"
    }

    /**
     * Upgrade and Downgrade send design, plan and product IDs along with the card, while
     * ChangeFundingSource and Failure send only the card and the action. Each nullable ID is
     * wrapped with Optional.presentIfNotNull, so a null ID is left absent instead of being sent as
     * a value.
     */
    private fun getSubscriptionPaymentInput(subscriptionPaymentInput: com.zalvetec.subscribe.model.SubscriptionPaymentInput): SubscriptionPaymentInput {
        return when (subscriptionPaymentInput.action) {
            is PaymentSelectionAction.Upgrade -> SubscriptionPaymentInput(
                designID = Optional.presentIfNotNull(subscriptionPaymentInput.action.designID),
                paymentCardID = Optional.presentIfNotNull(subscriptionPaymentInput.fundingSourceId),
                paymentSelectionAction = map(subscriptionPaymentInput.action),
                planID = Optional.presentIfNotNull(subscriptionPaymentInput.action.planID),
                productID = Optional.presentIfNotNull(subscriptionPaymentInput.action.productID),
            )
            is PaymentSelectionAction.ChangeFundingSource -> SubscriptionPaymentInput(
                paymentCardID = Optional.presentIfNotNull(subscriptionPaymentInput.fundingSourceId),
                paymentSelectionAction = map(subscriptionPaymentInput.action),
            )
            is PaymentSelectionAction.Failure -> SubscriptionPaymentInput(
                paymentCardID = Optional.presentIfNotNull(subscriptionPaymentInput.fundingSourceId),
                paymentSelectionAction = map(subscriptionPaymentInput.action),
            )
            is PaymentSelectionAction.Downgrade -> SubscriptionPaymentInput(
                designID = Optional.presentIfNotNull(subscriptionPaymentInput.action.designID),
                paymentCardID = Optional.presentIfNotNull(subscriptionPaymentInput.fundingSourceId),
                paymentSelectionAction = map(subscriptionPaymentInput.action),
                planID = Optional.presentIfNotNull(subscriptionPaymentInput.action.planID),
                productID = Optional.presentIfNotNull(subscriptionPaymentInput.action.productID),
            )
        }
    }

    /**
     * One-to-one mapping from domain action to GraphQL enum. This when has no else branch, so a
     * new action subclass needs a branch here and in getSubscriptionPaymentInput before it
     * compiles.
     */
    private fun map(action: PaymentSelectionAction): com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction = when (action) {
        is PaymentSelectionAction.ChangeFundingSource -> com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction.CHANGECARD
        is PaymentSelectionAction.Failure -> com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction.FAILURE
        is PaymentSelectionAction.Upgrade -> com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction.UPGRADE
        is PaymentSelectionAction.Downgrade -> com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction.DOWNGRADE
    }

    /**
     * The mutation lambda receives an account ID from the wrapper as it and passes it as
     * accountID. The GraphQL input is built only when that lambda runs.
     */
    suspend operator fun invoke(subscriptionPaymentInput: com.zalvetec.subscribe.model.SubscriptionPaymentInput): SubscriptionPaymentResult {
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate(
                    mutation = {
                        SubscriptionPaymentMutation(
                            accountID = it,
                            input = getSubscriptionPaymentInput(subscriptionPaymentInput)
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway
                )
            },
            success = {
                SubscriptionPaymentResult.Success(it.subscriptionPayment.title, it.subscriptionPayment.message)
            },
            failure = {
                try {
                    // Only the first error is inspected; an empty error list gives null here and
                    // ends in GenericServerError.
                    val error = it.firstOrNull()
                    val title = error?.extensions?.get(TITLE_EXTENSIONS_KEY)
                    // The message is only looked up once a title is present
                    val message = if (title != null) error?.extensions?.get(MESSAGE_EXTENSIONS_KEY) else null

                    // Both values must be present. The casts below throw if either one is not a
                    // String, and the catch turns that into GenericServerError.
                    if (title != null && message != null) {
                        SubscriptionPaymentResult.ServerError(
                            title = title as String,
                            message = message as String,
                        )
                    } else {
                        SubscriptionPaymentResult.GenericServerError
                    }
                } catch (e: Exception) {
                    // The exception is logged before falling back, so a malformed error payload is
                    // still recorded.
                    LOG.e(TAG, e)
                    SubscriptionPaymentResult.GenericServerError
                }
            },
            noInternet = {
                SubscriptionPaymentResult.NoInternet
            }
        )
    }
}
