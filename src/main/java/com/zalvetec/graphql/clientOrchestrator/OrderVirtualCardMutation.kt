/*
 * Describes the OrderVirtualCard GraphQL mutation for Apollo Kotlin: an OrderCurveCard value is
 * sent as $order, and the reply is parsed into Data, then OrderVirtualCard, then an optional
 * KycFailureReason. Apollo serializes variables through the generated variables adapter, sends the
 * document or its id, and reads the JSON back with adapter(). The nested classes mirror the
 * document's selection set field for field.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.OrderVirtualCardMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.OrderVirtualCardMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.OrderVirtualCardMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.OrderCurveCard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class OrderVirtualCardMutation(
    val order: OrderCurveCard,
) : com.apollographql.apollo3.api.Mutation<OrderVirtualCardMutation.Data> {
    // Mask 1 leaves the boolean flag at its default value.
    override fun adapter(): Adapter<Data> = OrderVirtualCardMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Hands Apollo the generated selections rooted at the Mutation type; these must match the
     * document's fields for cache normalization to line up.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        Mutation.type
    ).selections(OrderVirtualCardMutationSelections.__root).build()

    /**
     * The whole object is passed to the variables adapter, which writes the order property as the
     * $order variable.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ): Unit = OrderVirtualCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    data class Data(
        val orderVirtualCard: OrderVirtualCard,
    ) : com.apollographql.apollo3.api.Mutation.Data

    /**
     * cardOrdered and actionCode are non-null and always set, while kycFailureReason is nullable
     * and may be null in a successful response.
     */
    data class OrderVirtualCard(
        val cardOrdered: Boolean,
        val actionCode: Int,
        val kycFailureReason: KycFailureReason?,
    )

    /**
     * All four fields are non-null, so when the nested object is present every field has a value.
     */
    data class KycFailureReason(
        val errorCode: String,
        val contactSupportPrompt: Boolean,
        val title: String,
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "c04cfcac66932e83ecc5855eca51ec6e4ecd3f99f99baedc85dfd0b722ae7d11"

        const val OPERATION_NAME: String = "OrderVirtualCard"

        /**
         * Selects exactly the properties of the nested classes; adding a property means changing
         * this text, the selections and the response adapter together.
         */
        val OPERATION_DOCUMENT: String =
            "mutation OrderVirtualCard(\$order: OrderCurveCard!) { orderVirtualCard(order: \$order) { cardOrdered actionCode kycFailureReason { errorCode contactSupportPrompt title message } } }"
    }
}
