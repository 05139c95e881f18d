/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime: the request value becomes the
 * $request variable, the fixed document sends it to orderPhysicalCardWaitList, and the reply
 * becomes a Data holding one Boolean. Apollo writes variables through serializeVariables, sends
 * document() or id() with name(), then parses the JSON with adapter().
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.OrderPhysicalCardWaitListMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.OrderPhysicalCardWaitListMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.OrderPhysicalCardWaitListMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.PhysicalCardWaitListInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class OrderPhysicalCardWaitListMutation(
    val request: PhysicalCardWaitListInput,
) : com.apollographql.apollo3.api.Mutation<OrderPhysicalCardWaitListMutation.Data> {
    // Mask 1 leaves the boolean flag at its default value.
    override fun adapter(): Adapter<Data> = OrderPhysicalCardWaitListMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Roots the selection tree at "data", typed as the schema's Mutation root, so Apollo can walk
     * the response fields for cache reads and writes.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        Mutation.type
    ).selections(OrderPhysicalCardWaitListMutationSelections.__root).build()

    /**
     * Delegates to the generated variables adapter and passes this whole object, so the request
     * property is what gets written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ): Unit = OrderPhysicalCardWaitListMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * The flag is non-null, so this class cannot hold a missing or null result.
     */
    data class Data(
        val orderPhysicalCardWaitList: Boolean,
    ) : com.apollographql.apollo3.api.Mutation.Data

    companion object {
        const val OPERATION_ID: String = "0beba12a1b7a0b1ad90f51dfcae92f112b19aae475c462659ce137530709b39a"

        const val OPERATION_NAME: String = "OrderPhysicalCardWaitList"

        /**
         * The backslash escapes keep $request as GraphQL variable syntax instead of a Kotlin
         * string template.
         */
        val OPERATION_DOCUMENT: String =
            "mutation OrderPhysicalCardWaitList(\$request: PhysicalCardWaitListInput!) { orderPhysicalCardWaitList(request: \$request) }"
    }
}
