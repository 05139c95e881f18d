package com.zalvetec.graphql.apolloGateway.rewards

import com.zalvetec.graphql.apolloGateway.rewards.adapter.ServedOfferMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.adapter.ServedOfferMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.rewards.selections.ServedOfferMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.ServedOfferInput
import ra.Adapter
import ra.Adapters
import ra.CompiledField
import ra.CustomScalarAdapters
import va.JsonWriter

/**
 * Mutation with two required variables, accountID and request. Its Data result is a single
 * non-null Boolean.
 */
data class ServedOfferMutation(
  val accountID: String,
  val request: ServedOfferInput
) : com.zalvetec.graphql.apolloGateway.type.Mutation<ServedOfferMutation.Data> {
  override fun adapter(): Adapter<Data> = Adapters.d(ServedOfferMutation_ResponseAdapter.Data,
      false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed as Mutation. Its selection tree comes from
   * ServedOfferMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(ServedOfferMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ServedOfferMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val servedOffers: Boolean
  ) : com.zalvetec.graphql.apolloGateway.type.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "62c4dcbfbca4309a5fc96eba09671ccaf5bfb80d202aa6bfae8baf5ea39ffc84"

    /**
     * ${'$'} emits a literal dollar sign, so the text holds $accountID and $request rather than
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ServedOffer(${'$'}accountID: String!, ${'$'}request: ServedOfferInput!) { servedOffers(accountID: ${'$'}accountID, request: ${'$'}request) }"

    const val OPERATION_NAME: String = "ServedOffer"
  }
}
