/*
 * Reads and writes PreferenceName as one JSON string: fromJson turns the string into the enum
 * through PreferenceName.safeValueOf, and toJson emits the enum's rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.PreferenceName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PreferenceName_ResponseAdapter : Adapter<PreferenceName> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreferenceName {
    // The reader must sit on a string token; a null from nextString trips the !! and throws before
    // the lookup.
    val rawValue = reader.nextString()!!

    return PreferenceName.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferenceName,
  ) {
    writer.value(value.rawValue)
  }
}
