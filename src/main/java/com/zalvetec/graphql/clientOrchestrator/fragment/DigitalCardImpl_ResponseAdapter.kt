/*
 * Maps the DigitalCard fragment to and from Apollo JSON. fromJson collects keys in any order into
 * nullable locals, then checks the required ones while building the card, and toJson writes all
 * five fields in list order. Both methods work inside an object that the caller has already
 * opened.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DigitalCardImpl_ResponseAdapter {
  object DigitalCard : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.DigitalCard> {
    /**
     * These indices must line up with the when branches in fromJson, because selectName answers
     * with a position in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "deletedAt",
            "panUniqueReference",
            "wallet",
            "mdesToken"
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.zalvetec.graphql.clientOrchestrator.fragment.DigitalCard {
      var id: String? = null
      var deletedAt: String? = null
      var panUniqueReference: String? = null
      var wallet: String? = null
      var mdesToken: String? = null
      // Any result other than 0 to 4 ends the loop. A repeated key keeps its last value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> deletedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> panUniqueReference = NullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
          3 -> wallet = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> mdesToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id, wallet and mdesToken must have been read, or !! throws. deletedAt and
      // panUniqueReference pass through as null when they are absent or null.
      return com.zalvetec.graphql.clientOrchestrator.fragment.DigitalCard(
              id = id!!,
              deletedAt = deletedAt,
              panUniqueReference = panUniqueReference,
              wallet = wallet!!,
              mdesToken = mdesToken!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.DigitalCard
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("deletedAt")
      // NullableStringAdapter lets a null deletedAt or panUniqueReference be written as a JSON
      // null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("panUniqueReference")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.panUniqueReference)
      writer.name("wallet")
      StringAdapter.toJson(writer, customScalarAdapters, value.wallet)
      writer.name("mdesToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.mdesToken)
    }
  }
}
