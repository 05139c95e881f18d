/*
 * Writes a ChargeBreakdownInput, whose single amount field is a nested object serialized by
 * CanonicalAmountInput_InputAdapter.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ChargeBreakdownInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object ChargeBreakdownInput_InputAdapter : Adapter<ChargeBreakdownInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChargeBreakdownInput,
  ) {
    // obj() adds the opening and closing braces that the amount adapter leaves out. Without it,
    // currency, exponent and minorUnits would land directly in this object.
    writer.name("amount")
    CanonicalAmountInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.amount)
  }

  /**
   * Always throws, because this type is only sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChargeBreakdownInput = throw IllegalStateException("Input type used in output position")
}
