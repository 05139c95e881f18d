/*
 * Writes an AmountInput as three fields of an already-open JSON object: currency as a string, then
 * exponent and minorUnits as integers. Reading it from JSON is refused.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.AmountInput

object AmountInput_InputAdapter : Adapter<AmountInput> {
  /**
   * Always throws IllegalStateException, because input types are only sent and never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AmountInput,
  ) {
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)

    // IntAdapter writes JSON numbers, so an exponent of 2 and minorUnits of 1050 become
    // "exponent":2,"minorUnits":1050, not quoted strings.
    writer.name("exponent")
    IntAdapter.toJson(writer, customScalarAdapters, value.exponent)

    writer.name("minorUnits")
    IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
  }
}
