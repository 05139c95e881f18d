/*
 * Reads an IconType from a JSON string through safeValueOf, and writes it back out as its rawValue
 * string.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.IconType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IconType_ResponseAdapter : Adapter<IconType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IconType {
    // The !! turns a null token from the reader into a NullPointerException.
    val rawValue = reader.nextString()!!
    return IconType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IconType,
  ) {
    writer.value(value.rawValue)
  }
}
