package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UnblockCardMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.UnblockCardMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import ra.b_2
import ra.d
import ra.m0_2
import ra.p_2
import ra.y
import va.g_2

class UnblockCardMutation : m0_2<UnblockCardMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * With no fields, every instance equals every other. hashCode uses only the class, so it stays
   * consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun serializeVariables(writer: g_2, customScalarAdapters: y) {
    // The mutation takes no variables.
  }

  override fun adapter(): b_2<Data> = UnblockCardMutation_ResponseAdapter.Data.d()

  override fun rootField(): p_2 = p_2.a_2(
    "data",
    Mutation.type
  )
    .e(UnblockCardMutationSelections.__root)
    .c()

  data class Data(
    val unblockCard: UnblockCard?
  ) : m0_2.a_2

  data class UnblockCard(
    val status: Int
  )

  companion object {
    const val OPERATION_ID: String = "60739a99d80f9a0ac5b323c82efb12aceeb7c796648190c56e717225ca0c0b8f"

    /**
     * The document declares no variables, so serializeVariables writes nothing. Adding a variable
     * means changing both.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UnblockCard { unblockCard { status } }"

    const val OPERATION_NAME: String = "UnblockCard"
  }
}
