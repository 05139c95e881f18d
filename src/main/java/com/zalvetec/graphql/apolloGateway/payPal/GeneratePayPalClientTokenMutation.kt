package com.zalvetec.graphql.apolloGateway.payPal

import com.zalvetec.graphql.apolloGateway.payPal.adapter.GeneratePayPalClientTokenMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.payPal.adapter.GeneratePayPalClientTokenMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.payPal.selections.GeneratePayPalClientTokenMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation

import ra.b_2
import ra.d_2
import ra.m0_2
import ra.p_2
import ra.y

import va.g_2

/**
 * accountID is the only variable. The result is the string at paypal.generateClientToken.
 */
data class GeneratePayPalClientTokenMutation(
    val accountID: String,
) : m0_2<GeneratePayPalClientTokenMutation.Data> {
    override fun adapter(): b_2<Data> {
        return d_2.d(GeneratePayPalClientTokenMutation_ResponseAdapter.Data, false, 1, null)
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

    override fun rootField(): p_2 {
        return p_2.a_2("data", Mutation.type)
        .e(GeneratePayPalClientTokenMutationSelections.__root)
        .c()
    }

    override fun serializeVariables(writer: g_2,
            customScalarAdapters: y) {
        GeneratePayPalClientTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
                this)
    }

    /**
     * This nesting mirrors the selection set paypal { generateClientToken }, so rename fields in
     * both places together.
     */
    data class Data(
        val paypal: Paypal,
    ) : m0_2.a_2

    data class Paypal(
        val generateClientToken: String,
    )

    companion object {
        /**
         * Paired with OPERATION_DOCUMENT through id(). If one changes, the other must follow.
         */
        const val OPERATION_ID: String =
            "e24e329cf8f5fd2a950f245b2bd1654f8b35baf5d9dfe375fcccb8026b508313"

        const val OPERATION_NAME: String = "GeneratePayPalClientToken"

        /**
         * ${'$'} produces the literal $ that GraphQL uses to mark variables.
         */
        val OPERATION_DOCUMENT: String =
                "mutation GeneratePayPalClientToken(${'$'}accountID: String!) { paypal(accountID: ${'$'}accountID) { generateClientToken } }"
      }
  }
