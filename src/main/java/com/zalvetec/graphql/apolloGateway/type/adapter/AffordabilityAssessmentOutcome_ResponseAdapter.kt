package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.zalvetec.graphql.apolloGateway.type.AffordabilityAssessmentOutcome
import json.JsonReader
import json.JsonWriter

public object AffordabilityAssessmentOutcome_ResponseAdapter :
    Adapter<AffordabilityAssessmentOutcome> {
  /**
   * nextString()!! throws if the field is JSON null, so a nullable field needs a nullable wrapper
   * around this adapter.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AffordabilityAssessmentOutcome = AffordabilityAssessmentOutcome.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AffordabilityAssessmentOutcome,
  ) {
    writer.value(value.rawValue)
  }
}
