/*
 * Converts CardScheme enum values to and from their raw JSON strings, so it serves both request
 * writing and response reading.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CardScheme
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CardScheme_ResponseAdapter : Adapter<CardScheme> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardScheme,
  ) {
    // Writes the rawValue string, not the Kotlin constant name.
    writer.value(value.rawValue)
  }

  /**
   * A JSON null makes !! throw NullPointerException, and any other string is handed to safeValueOf
   * for mapping.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CardScheme = CardScheme.safeValueOf(reader.nextString()!!)
}
