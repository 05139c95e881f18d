/*
 * Reads and writes an AffordabilityAssessmentOutcome as one JSON string: reading turns the string
 * into the enum through safeValueOf, and writing emits rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.AffordabilityAssessmentOutcome

public object AffordabilityAssessmentOutcome_ResponseAdapter :
    Adapter<AffordabilityAssessmentOutcome> {
  /**
   * nextString must return non-null text; otherwise !! throws NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AffordabilityAssessmentOutcome = AffordabilityAssessmentOutcome.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AffordabilityAssessmentOutcome,
  ) {
    // Writes only the value, so the caller must already have written the field name or be inside
    // an array.
    writer.value(value.rawValue)
  }
}
