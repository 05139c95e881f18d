/*
 * Defines a query that takes an account ID and fetches that customer's features, with payment
 * methods read through the PaymentMethods fragment. The runtime sends the text from document()
 * along with id() and name(), and writes accountID through serializeVariables. It parses the reply
 * with adapter(), matching it against the tree from rootField(). Data, Customer and Features
 * mirror the query's nesting one level each.
 */
package com.zalvetec.graphql.apolloGateway.fundingSource

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.fundingSource.adapter.GetAvailableFundingSourceTypesQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fundingSource.adapter.GetAvailableFundingSourceTypesQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods
import com.zalvetec.graphql.apolloGateway.fundingSource.selections.GetAvailableFundingSourceTypesQuerySelections

data class GetAvailableFundingSourceTypesQuery(
    val accountID: String
) : Query<GetAvailableFundingSourceTypesQuery.Data> {

    /**
     * customer is nullable, so a response with no customer for the account still yields Data,
     * while features under it is required.
     */
    data class Data(
        val customer: Customer?
    ) : Query.Data

    data class Customer(
        val features: Features
    )

    data class Features(
        val __typename: String,
        val paymentMethods: PaymentMethods
    )

    companion object {
        const val OPERATION_ID: String =
            "81937b2c4f0a440648e4abb3577af1be400a53e969d4ee95f0d6e2bffed9c1ba"

        const val OPERATION_NAME: String = "GetAvailableFundingSourceTypes"

        /**
         * ${'$'} puts a literal dollar sign in the text, so it contains $accountID rather than a
         * Kotlin template. Both fragment definitions follow the query body because it spreads
         * PaymentMethods, which in turn spreads AvailableFundingSourceTypeStatus.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetAvailableFundingSourceTypes(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { features { __typename ...PaymentMethods } } }  fragment AvailableFundingSourceTypeStatus on IPaymentMethod { status { __typename description ... on AvailablePaymentMethodStatus { __typename } ... on AccountLimitExceededPaymentMethodStatus { __typename limit } } }  fragment PaymentMethods on Features { paymentMethods { __typename ... on CardPaymentMethod { __typename ...AvailableFundingSourceTypeStatus } ... on PaypalPaymentMethod { __typename ...AvailableFundingSourceTypeStatus } } }"
    }

    override fun adapter(): Adapter<Data> = GetAvailableFundingSourceTypesQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Named data and typed as the schema's Query type, this root field carries the generated
     * selection tree that the response is checked against.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.zalvetec.graphql.apolloGateway.type.Query.type
        ).selections(
            selections = GetAvailableFundingSourceTypesQuerySelections.__root
        ).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetAvailableFundingSourceTypesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
}
