/*
 * Reads and writes the response of UnblockCardMutation. Data holds an optional unblockCard object,
 * and UnblockCard holds one required integer status. Data.fromJson passes the nested object to
 * UnblockCard through the obj() and nullable() wrappers, and toJson follows the same path when
 * writing.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UnblockCardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UnblockCardMutation_ResponseAdapter {

  object Data : Adapter<UnblockCardMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("unblockCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnblockCardMutation.Data {
      // This is left null when the key is missing or its value is JSON null, and Data accepts both
      // cases.
      var _unblockCard: UnblockCardMutation.UnblockCard? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unblockCard = UnblockCard.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return UnblockCardMutation.Data(_unblockCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnblockCardMutation.Data
    ) {
      writer.name("unblockCard")
      // The nullable() wrapper lets a null unblockCard be written out as JSON null instead of
      // reaching UnblockCard.toJson.
      UnblockCard.obj().nullable().toJson(writer, customScalarAdapters, value.unblockCard)
    }
  }

  object UnblockCard : Adapter<UnblockCardMutation.UnblockCard> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnblockCardMutation.UnblockCard {
      var _status: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the status key never appears, _status stays null and the !! throws NullPointerException
      // instead of yielding an UnblockCard without a status.
      return UnblockCardMutation.UnblockCard(_status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnblockCardMutation.UnblockCard
    ) {
      // Only the name and value are written; the obj() wrapper in Data supplies the surrounding
      // braces.
      writer.name("status")
      IntAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
