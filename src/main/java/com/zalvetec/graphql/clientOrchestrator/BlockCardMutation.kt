/*
 * Describes the BlockCard mutation to the Apollo runtime. It supplies the query text, a fixed id
 * and a name, and an adapter that reads the reply's data object into Data, where blockCard may be
 * null and otherwise holds an integer status. No variables are sent. The operation carries no
 * state, so all instances are interchangeable, and equals and hashCode reflect that.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.BlockCardMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.BlockCardMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation

@Suppress("UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED")
public class BlockCardMutation : com.apollographql.apollo3.api.Mutation<BlockCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so this writes nothing to the variables JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = BlockCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(BlockCardMutationSelections.__root).build()

  /**
   * Any two BlockCardMutation instances are equal because the class has no properties. hashCode
   * depends only on the class, so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == BlockCardMutation::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  public data class BlockCard(
    public val status: Int,
  )

  /**
   * blockCard is nullable, so callers must handle a reply in which that field is null.
   */
  public data class Data(
    public val blockCard: BlockCard?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() = "mutation BlockCard { blockCard { status } }"

    public const val OPERATION_ID: String =
        "f1081e313d18c0bd58eeb7812b970d550a5153d5dbf8087b6408efa6254ad72c"

    public const val OPERATION_NAME: String = "BlockCard"
  }
}
