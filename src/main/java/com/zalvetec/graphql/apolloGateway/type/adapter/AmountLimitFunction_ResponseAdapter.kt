/*
 * Translates AmountLimitFunction between the enum and one JSON string, reading through safeValueOf
 * and writing rawValue. AmountLimitInput_InputAdapter also calls its toJson to send the enum
 * inside an input.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction

public object AmountLimitFunction_ResponseAdapter : Adapter<AmountLimitFunction> {
  /**
   * !! throws NullPointerException if nextString returns null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountLimitFunction = AmountLimitFunction.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AmountLimitFunction,
  ) {
    // The field name is written by the caller, as AmountLimitInput_InputAdapter does with
    // "function".
    writer.value(value.rawValue)
  }
}
