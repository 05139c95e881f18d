/*
 * Converts the Asset fragment between JSON and its data class: fromJson reads the single id field
 * from the current object, and toJson writes it back. The Color and Icon adapters call this after
 * rewinding the reader, so it reads fields of an object they have already scanned.
 */
package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AssetImpl_ResponseAdapter {
  object Asset : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.Asset> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.Asset {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if the object had no id, because the fragment's id is non-null.
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Asset(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.cashback.fragment.Asset
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
