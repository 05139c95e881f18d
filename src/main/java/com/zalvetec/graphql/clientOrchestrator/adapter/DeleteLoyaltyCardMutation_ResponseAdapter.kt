/*
 * Reads and writes the response of the delete-loyalty-card mutation, whose only data is the
 * Boolean under "deleteLoyaltyCard".
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.DeleteLoyaltyCardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteLoyaltyCardMutation_ResponseAdapter {
  /**
   * @see com.zalvetec.graphql.clientOrchestrator.DeleteLoyaltyCardMutation.Data
   */
  public object Data : Adapter<DeleteLoyaltyCardMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteLoyaltyCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteLoyaltyCardMutation.Data {
      var _deleteLoyaltyCard: Boolean? = null

      // The labelled break leaves the while loop rather than only the when, and any selectName
      // result other than 0 stops reading.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteLoyaltyCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The key is required. If it never appeared, _deleteLoyaltyCard is still null and !! throws
      // NullPointerException instead of yielding false.
      return DeleteLoyaltyCardMutation.Data(
        deleteLoyaltyCard = _deleteLoyaltyCard!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteLoyaltyCardMutation.Data
    ) {
      // Only the key and its value are written; the caller opens the enclosing object.
      writer.name("deleteLoyaltyCard")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteLoyaltyCard)
    }
  }
}
