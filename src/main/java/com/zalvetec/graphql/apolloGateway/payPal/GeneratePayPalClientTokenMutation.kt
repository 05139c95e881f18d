/*
 * Defines the GraphQL mutation that asks the paypal field for generateClientToken on one account,
 * for use with the Apollo Kotlin client. The accountID property is the only variable, and
 * serializeVariables writes it out. adapter() reads the reply into Data, whose
 * paypal.generateClientToken string is the result. rootField describes the same selections as a
 * tree rooted at the Mutation type.
 */
package com.zalvetec.graphql.apolloGateway.payPal

import com.zalvetec.graphql.apolloGateway.payPal.adapter.GeneratePayPalClientTokenMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.payPal.adapter.GeneratePayPalClientTokenMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.payPal.selections.GeneratePayPalClientTokenMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
 * accountID is non-null, matching the String! declaration of $accountID in OPERATION_DOCUMENT.
 */
data class GeneratePayPalClientTokenMutation(
    val accountID: String,
) : com.apollographql.apollo3.api.Mutation<GeneratePayPalClientTokenMutation.Data> {
    override fun adapter(): Adapter<Data> {
        return GeneratePayPalClientTokenMutation_ResponseAdapter.Data.obj()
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
        // The tree starts at a field named "data" of the Mutation type, with the __root selections
        // as its children.
        return CompiledField.Builder("data", Mutation.type)
        .selections(GeneratePayPalClientTokenMutationSelections.__root)
        .build()
    }

    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads accountID from this instance and writes it as a JSON variable.
        GeneratePayPalClientTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
                this)
    }

    data class Data(
        val paypal: Paypal,
    ) : com.apollographql.apollo3.api.Mutation.Data

    data class Paypal(
        val generateClientToken: String,
    )

    companion object {
        const val OPERATION_ID: String =
            "e24e329cf8f5fd2a950f245b2bd1654f8b35baf5d9dfe375fcccb8026b508313"

        const val OPERATION_NAME: String = "GeneratePayPalClientToken"

        /**
         * ${'$'} inserts a literal dollar sign so $accountID reaches the server as a GraphQL
         * variable, not a Kotlin template.
         */
        val OPERATION_DOCUMENT: String =
                "mutation GeneratePayPalClientToken(${'$'}accountID: String!) { paypal(accountID: ${'$'}accountID) { generateClientToken } }"
      }
  }
