/*
 * Converts SecurityQuestionType to and from JSON: fromJson reads one string and lets
 * SecurityQuestionType.safeValueOf resolve it, and toJson writes the enum's rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SecurityQuestionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SecurityQuestionType_ResponseAdapter : Adapter<SecurityQuestionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SecurityQuestionType {
    // Throws through the !! if nextString gives null, so safeValueOf only ever sees a real string.
    val rawValue = reader.nextString()!!

    return SecurityQuestionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecurityQuestionType,
  ) {
    writer.value(value.rawValue)
  }
}
