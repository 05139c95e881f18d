/*
 * Describes one GraphQL mutation that asks the server to extend an AISP connection, and reads back
 * whether it was extended plus an optional reauthorisation link. The companion constants feed
 * document(), id() and name(). The variables adapter writes input as the $input variable. The
 * response adapter reads the reply into Data, whose shape follows the selection set in the
 * document and in ExtendAispConnectionMutationSelections.
 */
package com.zalvetec.graphql.apolloGateway.openbanking

import com.zalvetec.graphql.apolloGateway.openbanking.adapter.ExtendAispConnectionMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.adapter.ExtendAispConnectionMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.selections.ExtendAispConnectionMutationSelections
import com.zalvetec.graphql.apolloGateway.type.ExtendAispConnectionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation

data class ExtendAispConnectionMutation(val input: ExtendAispConnectionInput) : Mutation<ExtendAispConnectionMutation.Data> {
    companion object {
        const val OPERATION_ID = "45b767996a3d72c130518c717b199c7ab3084069645488fe4156d93fa260a808"
        const val OPERATION_NAME = "extendAispConnection"
        /**
         * The backslashes stop Kotlin from treating $input as a string template, so the literal
         * GraphQL variable reaches the server.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation extendAispConnection(\$input: ExtendAispConnectionInput!) { extendAispConnection(input: \$input) { isExtended reauthLink } }"
    }
    override fun adapter(): Adapter<ExtendAispConnectionMutation.Data> = ExtendAispConnectionMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root field is typed as the schema Mutation type and carries the compiled selections,
     * which must list the same fields as OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.zalvetec.graphql.apolloGateway.type.Mutation.type).selections(selections = ExtendAispConnectionMutationSelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = ExtendAispConnectionMutation_VariablesAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = this)
    data class Data(val extendAispConnection: ExtendAispConnectionMutation.ExtendAispConnection) : Mutation.Data

    /**
     * reauthLink may be null, while isExtended is always present in a parsed result.
     */
    data class ExtendAispConnection(val isExtended: Boolean, val reauthLink: String?)
}
