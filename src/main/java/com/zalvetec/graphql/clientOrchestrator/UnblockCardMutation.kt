/*
 * Describes a GraphQL mutation that asks the server to unblock a card and reads back an integer
 * status, in the form the Apollo runtime expects. It takes no variables, so serializeVariables
 * writes nothing. adapter() turns the response into Data holding an optional UnblockCard, and
 * rootField() describes the same selection starting from the Mutation type.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UnblockCardMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.UnblockCardMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UnblockCardMutation : com.apollographql.apollo3.api.Mutation<UnblockCardMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * With no properties, any two instances of this exact class are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The hash code depends only on the class, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The mutation takes no variables.
  }

  override fun adapter(): Adapter<Data> = UnblockCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Mutation.type
  )
    .selections(UnblockCardMutationSelections.__root)
    .build()

  /**
   * unblockCard is nullable, so a null result gives Data with no UnblockCard.
   */
  data class Data(
    val unblockCard: UnblockCard?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class UnblockCard(
    val status: Int
  )

  companion object {
    const val OPERATION_ID: String = "60739a99d80f9a0ac5b323c82efb12aceeb7c796648190c56e717225ca0c0b8f"

    val OPERATION_DOCUMENT: String
      get() = "mutation UnblockCard { unblockCard { status } }"

    const val OPERATION_NAME: String = "UnblockCard"
  }
}
