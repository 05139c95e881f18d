/*
 * Converts ChallengeType to and from its JSON string: fromJson reads one string and hands it to
 * ChallengeType.safeValueOf, and toJson writes the enum's rawValue.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.ChallengeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChallengeType_ResponseAdapter : Adapter<ChallengeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChallengeType {
    // The !! throws if the reader yields null rather than a string.
    val __rawValue = reader.nextString()!!
    return ChallengeType.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChallengeType
  ) {
    writer.value(value.rawValue)
  }
}
