/*
 * Converts the JSON response of BlockCardMutation into its Data and BlockCard values and back.
 * Data holds a nullable blockCard that is passed to BlockCard through obj() and nullable(), and
 * BlockCard reads a single required integer status.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.BlockCardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BlockCardMutation_ResponseAdapter {
  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BlockCardMutation.Data]
   */
  object Data : Adapter<BlockCardMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "blockCard"
    )

    /**
     * Both {"blockCard":null} and a body without the key yield a Data with a null blockCard; the
     * nested object is parsed only when one is present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockCardMutation.Data {
      var _blockCard: BlockCardMutation.BlockCard? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blockCard = BlockCard.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return BlockCardMutation.Data(
        blockCard = _blockCard
      )
    }

    /**
     * A null blockCard is written as an explicit null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockCardMutation.Data) {
      writer.name("blockCard")
      BlockCard.obj().nullable().toJson(writer, customScalarAdapters, value.blockCard)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BlockCardMutation.BlockCard]
   */
  object BlockCard : Adapter<BlockCardMutation.BlockCard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )

    /**
     * For {"status":2} this returns a BlockCard with status 2. A missing status key throws a
     * NullPointerException at the !!, since the field is a non-null Int read through IntAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockCardMutation.BlockCard {
      var _status: Int? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BlockCardMutation.BlockCard(
        status = _status!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        BlockCardMutation.BlockCard) {
      writer.name("status")
      IntAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
