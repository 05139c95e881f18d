package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.zalvetec.graphql.apolloGateway.type.AffordabilityAssessmentStatus
import json.JsonReader
import json.JsonWriter

public object AffordabilityAssessmentStatus_ResponseAdapter :
    Adapter<AffordabilityAssessmentStatus> {
  /**
   * A JSON null throws on the assertion. How strings not known to the enum are mapped is decided
   * by safeValueOf, not here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AffordabilityAssessmentStatus = AffordabilityAssessmentStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AffordabilityAssessmentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
