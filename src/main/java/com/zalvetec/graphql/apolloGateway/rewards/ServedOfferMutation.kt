/*
 * Describes one GraphQL mutation that sends an account ID and a ServedOfferInput and gets back a
 * single Boolean field, servedOffers. The Apollo runtime takes the operation text, identifier and
 * name from the companion constants. It writes the two variables through
 * ServedOfferMutation_VariablesAdapter and turns the reply into Data through
 * ServedOfferMutation_ResponseAdapter.
 */
package com.zalvetec.graphql.apolloGateway.rewards

import com.zalvetec.graphql.apolloGateway.rewards.adapter.ServedOfferMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.adapter.ServedOfferMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.rewards.selections.ServedOfferMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.ServedOfferInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ServedOfferMutation(
  val accountID: String,
  val request: ServedOfferInput
) : com.apollographql.apollo3.api.Mutation<ServedOfferMutation.Data> {
  /**
   * obj(false) reads the response as a plain, unbuffered JSON object, which is enough because Data
   * has no fragment that needs the reader to rewind.
   */
  override fun adapter(): Adapter<Data> = ServedOfferMutation_ResponseAdapter.Data.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed as Mutation, and its selection set comes from
   * ServedOfferMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(ServedOfferMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole mutation instance is handed over, so accountID and request are both written from
    // this object's own properties.
    ServedOfferMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * servedOffers is non-null, which matches the single scalar the operation selects.
   */
  data class Data(
    val servedOffers: Boolean
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    /**
     * The identifier returned by id(), for servers that look operations up by identifier instead
     * of by their full text.
     */
    const val OPERATION_ID: String =
        "62c4dcbfbca4309a5fc96eba09671ccaf5bfb80d202aa6bfae8baf5ea39ffc84"

    /**
     * ${'$'} puts a literal dollar sign in the text, so $accountID and $request stay GraphQL
     * variables instead of becoming Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ServedOffer(${'$'}accountID: String!, ${'$'}request: ServedOfferInput!) { servedOffers(accountID: ${'$'}accountID, request: ${'$'}request) }"

    const val OPERATION_NAME: String = "ServedOffer"
  }
}
