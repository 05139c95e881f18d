/*
 * Defines an Apollo GraphQL query that takes an account ID and a payment selection action and
 * fetches the customer's funding-source payment methods, grouped into sections, along with the
 * customer's market. The Apollo runtime reads the operation's id, name and document text from this
 * class. The variables adapter writes the constructor values as request variables, and the
 * response adapter parses the reply into the nested Data, Customer, FundingSourcePaymentMethods,
 * Section and FundingSource classes.
 */
package com.zalvetec.graphql.apolloGateway.subscription

import com.zalvetec.graphql.apolloGateway.subscription.adapter.SubscriptionFundingSourcePaymentMethodsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.adapter.SubscriptionFundingSourcePaymentMethodsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.subscription.selections.SubscriptionFundingSourcePaymentMethodsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SubscriptionFundingSourcePaymentMethodsQuery(
    val accountID: String,
    val paymentSelectionAction: PaymentSelectionAction,
) : com.apollographql.apollo3.api.Query<SubscriptionFundingSourcePaymentMethodsQuery.Data> {
    /**
     * The customer field is nullable, so callers must handle a response that has no customer
     * before reading payment methods or market.
     */
    data class Data(
        val customer: Customer?,
    ) : com.apollographql.apollo3.api.Query.Data

    data class Customer(
        val fundingSourcePaymentMethods: FundingSourcePaymentMethods,
        val market: Market,
    )

    data class FundingSourcePaymentMethods(
        val buttonTitle: String,
        val sections: List<Section>,
    )

    data class Section(
        val header: String?,
        val fundingSources: List<FundingSource>,
        val footer: String?,
    )

    /**
     * The card and PayPal fields mirror the document's inline fragments on CardFundingSource and
     * PaypalFundingSource.
     */
    data class FundingSource(
        val __typename: String,
        val id: String,
        val title: String,
        val isSelected: Boolean,
        val canBeUsed: Boolean,
        val image: String,
        val paymentState: PaymentState?,
        val onCardFundingSource: OnCardFundingSource?,
        val onPaypalFundingSource: OnPaypalFundingSource?,
    )

    data class PaymentState(
        val paymentFailureReason: String,
        val paymentFailureSummary: String,
    )

    data class OnCardFundingSource(
        val expiryDate: String,
        val lastFour: String,
    )

    data class OnPaypalFundingSource(
        val email: String,
    )

    companion object {
        const val OPERATION_ID = "c38f5d64df00765aaa54d2882d288472d4e25a912feef7671b9ee253f8a6af3b"
        const val OPERATION_NAME = "subscriptionFundingSourcePaymentMethods"
        /**
         * This getter builds the string on each access. The escaped dollar signs keep the GraphQL
         * variable markers as literal text instead of Kotlin string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query subscriptionFundingSourcePaymentMethods(\$accountID: String!, \$paymentSelectionAction: PaymentSelectionAction!) { customer(accountID: \$accountID) { fundingSourcePaymentMethods(action: \$paymentSelectionAction) { buttonTitle sections { header fundingSources { __typename id title isSelected canBeUsed image paymentState { paymentFailureReason paymentFailureSummary } ... on CardFundingSource { expiryDate lastFour } ... on PaypalFundingSource { email } } footer } } market } }"
    }

    override fun id(): String = OPERATION_ID

    /**
     * obj() wraps the generated Data adapter so it reads a JSON object into Data.
     */
    override fun adapter() = SubscriptionFundingSourcePaymentMethodsQuery_ResponseAdapter.Data.obj()

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Builds a compiled field named "data" of the Query type from the generated selections, which
     * mirror the document's shape.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Query.type)
            .selections(
                SubscriptionFundingSourcePaymentMethodsQuerySelections.__root,
            ).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The adapter serializes accountID and paymentSelectionAction from this instance as the
        // request's variables JSON.
        SubscriptionFundingSourcePaymentMethodsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
}
