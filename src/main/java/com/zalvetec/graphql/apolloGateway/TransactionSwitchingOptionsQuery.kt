/*
 * Defines a GraphQL query that fetches, for one account and one transaction, the switching options
 * (card, availability, reason, amount, fees) and the limits. The query object returns its id,
 * document text and name from companion constants. It hands variable writing to a variables
 * adapter and response reading to a response adapter. Its root field is built from the selections
 * object. Nested data classes mirror the response shape, and each amount wrapper pairs a
 * __typename with the Amount fragment.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.TransactionSwitchingOptionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.TransactionSwitchingOptionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.TransactionSwitchingOptionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * accountID and transactionID fill the two non-null String variables declared in
 * OPERATION_DOCUMENT.
 */
data class TransactionSwitchingOptionsQuery(
    val accountID: String,
    val transactionID: String,
) : com.apollographql.apollo3.api.Query<TransactionSwitchingOptionsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = TransactionSwitchingOptionsQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes this instance's accountID and transactionID as the variables JSON, passing the
        // custom scalar adapters through.
        TransactionSwitchingOptionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The root field is named "data" on the Query type, with selections that follow the document's
     * field tree.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(TransactionSwitchingOptionsQuerySelections.__root)
        .build()

    companion object {
        const val OPERATION_ID: String = "96b14e77bbcdc435415222bc0c035ad8f7e805964e2387d2ffcdf77c101fbeeb"
        val OPERATION_DOCUMENT: String
            get() = "query transactionSwitchingOptions(${'$'}accountID: String!, ${'$'}transactionID: String!)" +
                " { customer(accountID: ${'$'}accountID) { transactionSwitchingOptions(transactionID: " +
                "${'$'}transactionID) { options { cardID available reason amount { __typename ...amount } " +
                "fees { feeType amount { __typename ...amount } } } limits { amount { __typename ...amount } " +
                "daysElapsed } } } }  fragment amount on Amount { minorUnits exponent currency }"
        const val OPERATION_NAME: String = "transactionSwitchingOptions"
    }

    /**
     * customer is nullable, so a response without a customer still parses.
     */
    data class Data(
        val customer: Customer?,
    ) : com.apollographql.apollo3.api.Query.Data

    data class Customer(
        val transactionSwitchingOptions: TransactionSwitchingOptions,
    )

    data class TransactionSwitchingOptions(
        val options: List<Option>,
        val limits: Limits,
    )

    /**
     * reason, amount and fees are nullable, so an option can arrive without them.
     */
    data class Option(
        val cardID: String,
        val available: Boolean,
        val reason: String?,
        val amount: Amount?,
        val fees: List<Fee>?,
    )

    /**
     * Amount, Amount1 and Amount2 share one shape but stay separate types, one each for the option
     * amount, the fee amount and the limit amount.
     */
    data class Amount(
        val __typename: String,
        val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount,
    )

    data class Fee(
        val feeType: String,
        val amount: Amount1,
    )

    data class Amount1(
        val __typename: String,
        val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount,
    )

    data class Limits(
        val amount: Amount2,
        val daysElapsed: Int,
    )

    data class Amount2(
        val __typename: String,
        val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount,
    )
}
