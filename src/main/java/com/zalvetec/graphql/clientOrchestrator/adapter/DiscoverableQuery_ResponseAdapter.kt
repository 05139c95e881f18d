/*
 * Decodes and encodes the response of DiscoverableQuery, which is a single Boolean under
 * "discoverable".
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.DiscoverableQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DiscoverableQuery_ResponseAdapter {
  /**
   * @see com.zalvetec.graphql.clientOrchestrator.DiscoverableQuery.Data
   */
  public object Data : Adapter<DiscoverableQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("discoverable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscoverableQuery.Data {
      var _discoverable: Boolean? = null

      // Keys are matched against RESPONSE_NAMES: index 0 stores the value, and any other result
      // ends the loop.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _discoverable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response without "discoverable" leaves the local null, so !! throws NullPointerException
      // rather than defaulting to false.
      return DiscoverableQuery.Data(
        discoverable = _discoverable!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DiscoverableQuery.Data
    ) {
      // Writes just the key and its Boolean; the caller supplies the object braces.
      writer.name("discoverable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.discoverable)
    }
  }
}
