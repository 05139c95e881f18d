/*
 * Defines the SubscriptionManageYourPlan GraphQL query. It takes one accountID and returns a
 * customer's plan, benefits and payment details as nested data classes. The client writes
 * accountID through serializeVariables and sends document() or id() along with name(). It then
 * decodes the JSON reply with the adapter from adapter(). rootField() describes the same field
 * tree as OPERATION_DOCUMENT through the selections object. The data classes, adapters, selections
 * and document must stay in step, so adding a field means changing all four.
 */
package com.zalvetec.graphql.apolloGateway.subscription

import com.zalvetec.graphql.apolloGateway.subscription.adapter.SubscriptionManageYourPlanQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.adapter.SubscriptionManageYourPlanQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.subscription.selections.SubscriptionManageYourPlanQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.zalvetec.graphql.apolloGateway.type.SubscriptionBenefitType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * accountID is the query's only variable, and it maps to the non-null $accountID in
 * OPERATION_DOCUMENT.
 */
data class SubscriptionManageYourPlanQuery(val accountID: String) : com.apollographql.apollo3.api.Query<SubscriptionManageYourPlanQuery.Data> {
    /**
     * customer is nullable, so a reply with no customer still decodes to a Data whose customer is
     * null.
     */
    data class Data(
        val customer: Customer?
    ) : com.apollographql.apollo3.api.Query.Data

    data class Customer(
        val subscriptionPlanDetails: SubscriptionPlanDetails
    )

    data class SubscriptionPlanDetails(
        val billingType: String?,
        val title: String,
        val tier: String,
        val canDowngrade: Boolean,
        val canUpgrade: Boolean,
        val minUpgradeTier: Int?,
        val subscriptionBenefits: List<SubscriptionBenefit>?,
        val paymentDetails: PaymentDetails?
    )

    data class PaymentDetails(
        val image: String,
        val paymentCardID: String,
        val paymentState: PaymentState?,
        val subtitle: String,
        val title: String
    )

    data class SubscriptionBenefit(
        val subscriptionBenefit: SubscriptionBenefitType,
        val subtitle: String,
        val title: String
    )

    /**
     * __typename names the concrete type in the reply. The three On fields match the inline
     * fragments on PaymentFailureState, PaymentSuccessState and PaymentCancelledState, and each is
     * nullable because only a matching type selects its fields.
     */
    data class PaymentState(
        val __typename: String,
        val onPaymentFailureState: OnPaymentFailureState?,
        val onPaymentSuccessState: OnPaymentSuccessState?,
        val onPaymentCancelledState: OnPaymentCancelledState?
    )

    data class OnPaymentFailureState(
        val paymentFailureReason: String,
        val paymentFailureSummary: String
    )

    data class OnPaymentSuccessState(
        val nextPaymentAmount: NextPaymentAmount,
        val nextPaymentDate: String
    )

    data class NextPaymentAmount(
        val currency: String,
        val exponent: Int,
        val minorUnits: Int
    )

    data class OnPaymentCancelledState(
        val subscriptionEndDate: String,
        val canCancel: Boolean
    )

    companion object {
        const val OPERATION_ID: String =
            "6b050cdf71ee6643696ad966fb191011b919ce378766a8f812fc0aa9af045b02"

        const val OPERATION_NAME: String = "SubscriptionManageYourPlan"

        // ${'$'} puts a literal dollar sign into the string, so $accountID reaches the server as a
        // GraphQL variable instead of being read as a Kotlin template.
        val OPERATION_DOCUMENT: String =
            "query SubscriptionManageYourPlan(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { subscriptionPlanDetails { billingType title tier canDowngrade canUpgrade minUpgradeTier subscriptionBenefits { subscriptionBenefit subtitle title } paymentDetails { image paymentCardID paymentState { __typename ... on PaymentFailureState { paymentFailureReason paymentFailureSummary } ... on PaymentSuccessState { nextPaymentAmount { currency exponent minorUnits } nextPaymentDate } ... on PaymentCancelledState { subscriptionEndDate canCancel } } subtitle title } } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SubscriptionManageYourPlanQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data response adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = SubscriptionManageYourPlanQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" and typed as Query, and its children come from the __root
     * selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        Query.type
    )
        .selections(SubscriptionManageYourPlanQuerySelections.__root)
        .build()

}
