/*
 * Carries AffordabilityAssessmentStatus across JSON as a plain string, using safeValueOf to read
 * and rawValue to write, with no object or field name involved.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.AffordabilityAssessmentStatus

public object AffordabilityAssessmentStatus_ResponseAdapter :
    Adapter<AffordabilityAssessmentStatus> {
  /**
   * Consumes exactly one string token from the reader; if the result is null, !! stops with
   * NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AffordabilityAssessmentStatus = AffordabilityAssessmentStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AffordabilityAssessmentStatus,
  ) {
    // Emits rawValue as a single string token; writing the field name, if there is one, is the
    // caller's job.
    writer.value(value.rawValue)
  }
}
