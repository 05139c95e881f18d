/*
 * Describes one GraphQL mutation for the Apollo Kotlin client. An instance holds the variables,
 * and serializeVariables writes them as JSON next to OPERATION_DOCUMENT. The response adapter from
 * adapter() reads the reply into Data, and the createPaypalFundingSource string sits under its
 * paypal field.
 */
package com.zalvetec.graphql.apolloGateway.payPal

import com.zalvetec.graphql.apolloGateway.payPal.adapter.AddPayPalFundingSourceMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.payPal.adapter.AddPayPalFundingSourceMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.payPal.selections.AddPayPalFundingSourceMutationSelections
import com.zalvetec.graphql.apolloGateway.type.CreatePaypalFundingSourceInput
import com.zalvetec.graphql.apolloGateway.type.Mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
 * Both properties are non-null, matching the String! and CreatePaypalFundingSourceInput!
 * declarations in OPERATION_DOCUMENT.
 */
data class AddPayPalFundingSourceMutation(
    val accountID: String,
    val input: CreatePaypalFundingSourceInput,
) : com.apollographql.apollo3.api.Mutation<AddPayPalFundingSourceMutation.Data> {
    override fun adapter(): Adapter<Data> {
        // obj() wraps the Data adapter so it reads and writes a JSON object.
        return AddPayPalFundingSourceMutation_ResponseAdapter.Data.obj()
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun rootField(): CompiledField {
        // The root is named "data" and typed as Mutation, with the __root selections beneath it.
        return CompiledField.Builder("data", Mutation.type)
        .selections(AddPayPalFundingSourceMutationSelections.__root)
        .build()
    }

    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        // Passing this lets the adapter read accountID and input from the instance.
        AddPayPalFundingSourceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val paypal: Paypal,
    ) : com.apollographql.apollo3.api.Mutation.Data

    data class Paypal(
        val createPaypalFundingSource: String,
    )

    companion object {
        const val OPERATION_ID: String =
            "4d6da0c519c0e629c53e77d67dff406322ee14c6e35e593ba7938c22a59fbbe5"

        const val OPERATION_NAME: String = "AddPayPalFundingSource"

        /**
         * ${'$'} yields a literal dollar sign, so the text keeps $accountID and $input as GraphQL
         * variable references instead of Kotlin templates.
         */
        val OPERATION_DOCUMENT: String =
                "mutation AddPayPalFundingSource(${'$'}accountID: String!, ${'$'}input: CreatePaypalFundingSourceInput!) { paypal(accountID: ${'$'}accountID) { createPaypalFundingSource(input: ${'$'}input) } }"
      }
  }
