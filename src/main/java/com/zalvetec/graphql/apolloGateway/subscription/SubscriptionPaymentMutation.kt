/*
 * Describes one GraphQL mutation that sends an account ID and a SubscriptionPaymentInput and reads
 * back the message and title of the subscriptionPayment result. Apollo's runtime drives it through
 * the overrides: document() and id() supply the operation text and identifier, serializeVariables
 * writes the two constructor values through the variables adapter, and adapter() parses the reply
 * into Data. Data and SubscriptionPayment mirror the fields the document selects, and rootField()
 * describes those same fields.
 */
package com.zalvetec.graphql.apolloGateway.subscription

import com.zalvetec.graphql.apolloGateway.subscription.adapter.SubscriptionPaymentMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.adapter.SubscriptionPaymentMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.subscription.selections.SubscriptionPaymentMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.SubscriptionPaymentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SubscriptionPaymentMutation(
  val accountID: String,
  val input: SubscriptionPaymentInput,
) : com.apollographql.apollo3.api.Mutation<SubscriptionPaymentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is named "data" and typed as the schema's Mutation, so the selections from
   * SubscriptionPaymentMutationSelections.__root describe the same tree that Data holds.
   */
  override fun rootField(): CompiledField  {
    return CompiledField.Builder(
      "data",
      Mutation.type
    )
    .selections(SubscriptionPaymentMutationSelections.__root)
    .build()
  }

  override fun adapter(): Adapter<Data> = SubscriptionPaymentMutation_ResponseAdapter.Data.obj()

  /**
   * This instance is passed whole, so the adapter can read accountID and input; the document
   * declares both as non-null (String! and SubscriptionPaymentInput!), so neither may be omitted.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = SubscriptionPaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val subscriptionPayment: SubscriptionPayment,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class SubscriptionPayment(
    val message: String,
    val title: String,
  )

  companion object {
    const val OPERATION_ID: String = "7e050a57129e4904bf1f1ea57586a65b649856e0f68043151b47d262540e7dcd"

    /**
     * In the document, $input is passed to the field argument named request, not input; ${'$'}
     * yields a literal dollar sign, so Kotlin does not read $accountID as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SubscriptionPayment(${'$'}accountID: String!, ${'$'}input: SubscriptionPaymentInput!) { subscriptionPayment(accountID: ${'$'}accountID, request: ${'$'}input) { message title } }"

    const val OPERATION_NAME: String = "SubscriptionPayment"
  }
}
