/*
 * Translates an IxsafenRegion to and from its JSON string form. The read string goes through
 * safeValueOf, and writing emits the value's rawValue.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.IxsafenRegion
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IxsafenRegion_ResponseAdapter : Adapter<IxsafenRegion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IxsafenRegion {
    // The !! raises a NullPointerException if the reader hands back null.
    val rawValue = reader.nextString()!!
    return IxsafenRegion.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IxsafenRegion,
  ) {
    writer.value(value.rawValue)
  }
}
