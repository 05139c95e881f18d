/*
 * Describes the GetFeatures GraphQL operation for Apollo: its single accountID variable, the query
 * text with its two fragments, and the nested data classes that the response is read into. A
 * client calls serializeVariables to write accountID, sends either the document or its id, and
 * then reads the reply through adapter(). That reply fills Data, Customer, Features and their
 * child classes. rootField ties the selection set to the Query type.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.GetFeaturesQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.GetFeaturesQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods
import com.zalvetec.graphql.apolloGateway.selections.GetFeaturesQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.Query
import com.zalvetec.graphql.apolloGateway.type.Share

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


data class GetFeaturesQuery(
    val accountID: String
) : com.apollographql.apollo3.api.Query<GetFeaturesQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
                "3b8a55aa60528ed17c02ef4470192b87e97866fd0adcb235f4df769bcf4c5074"

        /**
         * This is a getter, so the text is rebuilt on each read. The backslashes stop Kotlin
         * string templates, so the sent text keeps the literal $accountID variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetFeatures(\$accountID: String!) { customer(accountID: \$accountID) { market features { __typename curveCard { viewAccountLimits viewPin curveFronted mastercard { benefits benefitsLink } } openBanking { enabled } settings { community } fundingCard { displayCurrency } discoverCurve { discoverCurveEnabled } shareCurve { shareType } ...PaymentMethods } } }  fragment AvailableFundingSourceTypeStatus on IPaymentMethod { status { __typename description ... on AvailablePaymentMethodStatus { __typename } ... on AccountLimitExceededPaymentMethodStatus { __typename limit } } }  fragment PaymentMethods on Features { paymentMethods { __typename ... on CardPaymentMethod { __typename ...AvailableFundingSourceTypeStatus } ... on PaypalPaymentMethod { __typename ...AvailableFundingSourceTypeStatus } } }"

        const val OPERATION_NAME: String = "GetFeatures"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
            Unit {
        // The generated variables adapter does the writing and reads accountID from this instance.
        GetFeaturesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The generated Data adapter does the parsing, and obj() wraps it into the Adapter<Data> that
     * the interface asks for.
     */
    override fun adapter(): Adapter<Data> = GetFeaturesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
            CompiledField.Builder("data", Query.type).selections(GetFeaturesQuerySelections.__root).build()

    /**
     * customer is the only nullable field in these classes. A null customer in the reply gives
     * Data(null), while every field below it must be present.
     */
    data class Data(
        val customer: Customer?
    ) : com.apollographql.apollo3.api.Query.Data

    data class Customer(
        val market: Market,
        val features: Features
    )

    /**
     * __typename is selected because the PaymentMethods fragment is spread on this type.
     * paymentMethods uses the fragment's own class rather than a class nested here.
     */
    data class Features(
        val __typename: String,
        val curveCard: CurveCard,
        val openBanking: OpenBanking,
        val settings: Settings,
        val fundingCard: FundingCard,
        val discoverCurve: DiscoverCurve,
        val shareCurve: ShareCurve,
        val paymentMethods: PaymentMethods
    )

    data class CurveCard(
        val viewAccountLimits: Boolean,
        val viewPin: Boolean,
        val curveFronted: Boolean,
        val mastercard: Mastercard
    )

    data class Mastercard(
        val benefits: Boolean,
        val benefitsLink: String
    )

    data class OpenBanking(
        val enabled: Boolean
    )

    data class Settings(
        val community: Boolean
    )

    data class FundingCard(
        val displayCurrency: Boolean
    )

    data class DiscoverCurve(
        val discoverCurveEnabled: Boolean
    )

    data class ShareCurve(
        val shareType: Share
    )
}
