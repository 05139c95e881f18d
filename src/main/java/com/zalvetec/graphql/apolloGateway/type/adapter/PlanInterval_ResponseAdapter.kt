/*
 * Maps PlanInterval to and from a JSON string: fromJson reads one string and passes it to
 * PlanInterval.safeValueOf, and toJson writes rawValue back.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.PlanInterval
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PlanInterval_ResponseAdapter : Adapter<PlanInterval> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlanInterval {
    // A null from nextString fails here with a NullPointerException rather than reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!

    return PlanInterval.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlanInterval,
  ) {
    writer.value(value.rawValue)
  }
}
