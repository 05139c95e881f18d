/*
 * Represents the sendEmailReceipt GraphQL mutation for the Apollo Kotlin runtime. An instance
 * carries the two string variables, and the runtime calls its methods to get the operation text,
 * name and id, to write the variables as JSON and to read the response. The response adapter turns
 * the reply into Data, and rootField ties the generated selections to the schema's Mutation root
 * type.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.SendEmailReceiptMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.SendEmailReceiptMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.SendEmailReceiptMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SendEmailReceiptMutation(
  val accountId: String,
  val transactionId: String,
) : Mutation<SendEmailReceiptMutation.Data> {
  /**
   * The single non-null field is the Boolean returned by the mutation, so a reply without it
   * cannot be read into Data.
   */
  data class Data(
    val sendEmailReceipt: Boolean,
  ) : Mutation.Data

  override fun adapter(): Adapter<Data> = SendEmailReceiptMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.zalvetec.graphql.apolloGateway.type.Mutation.type
  ).selections(SendEmailReceiptMutationSelections.__root).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, passing this instance so that accountId and transactionId
   * supply the JSON variable values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      SendEmailReceiptMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String = "3b7f6d6975750ca73b073dc613c65f377049c2c6234330c0e69f123cc30eb5b4"

    const val OPERATION_NAME: String = "sendEmailReceipt"

    /**
     * A getter builds the string on each access; the escaped dollar signs keep Kotlin from
     * treating $accountId as a string template, and the variable names match the property names
     * while the field arguments are spelled accountID and transactionID.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation sendEmailReceipt(\$accountId: String!, \$transactionId: String!) { sendEmailReceipt(accountID: \$accountId, transactionID: \$transactionId) }"
  }
}
