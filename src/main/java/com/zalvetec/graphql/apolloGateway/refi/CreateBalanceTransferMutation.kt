/*
 * Defines a GraphQL mutation that sends one CreateBalanceTransferInput and reads back the created
 * transfer's id, captureStatus and status. When the client sends the request, serializeVariables
 * hands this object to the generated variables adapter, which writes the input as JSON. The
 * response adapter parses the reply into Data, which holds exactly one CreateBalanceTransfer.
 * rootField links the generated selection set to the Mutation root type.
 */
package com.zalvetec.graphql.apolloGateway.refi

import com.zalvetec.graphql.apolloGateway.refi.adapter.CreateBalanceTransferMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.refi.adapter.CreateBalanceTransferMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.refi.selections.CreateBalanceTransferMutationSelections
import com.zalvetec.graphql.apolloGateway.type.BalanceOperationStatus
import com.zalvetec.graphql.apolloGateway.type.BalanceTransferStatus
import com.zalvetec.graphql.apolloGateway.type.CreateBalanceTransferInput
import com.zalvetec.graphql.apolloGateway.type.Mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


data class CreateBalanceTransferMutation(
    val input: CreateBalanceTransferInput,
) : com.apollographql.apollo3.api.Mutation<CreateBalanceTransferMutation.Data> {

    /**
     * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = CreateBalanceTransferMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CreateBalanceTransferMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(CreateBalanceTransferMutationSelections.__root).build()

    data class Data(
        val createBalanceTransfer: CreateBalanceTransfer
    ) : com.apollographql.apollo3.api.Mutation.Data

    /**
     * All three fields are non-null, so parsed data always carries an id and both statuses.
     */
    data class CreateBalanceTransfer(
        val id: String,
        val captureStatus: BalanceOperationStatus,
        val status: BalanceTransferStatus
    )

    companion object {
        const val OPERATION_ID: String = "1c0298b0c1668ab47b10f59af4cec10ec3d3e60bc6262699b51ded100f899fde"
        /**
         * This is a getter, so the string is rebuilt on each access. The \$ escapes stop Kotlin
         * templating, so the text sent contains the literal $input variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CreateBalanceTransfer(\$input: CreateBalanceTransferInput!) { createBalanceTransfer(input: \$input) { id captureStatus status } }"
        const val OPERATION_NAME: String = "CreateBalanceTransfer"
    }
}
