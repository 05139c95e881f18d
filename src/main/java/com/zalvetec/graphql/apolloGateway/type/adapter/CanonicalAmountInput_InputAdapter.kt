/*
 * Serializes a CanonicalAmountInput as three required fields: currency as a string, then exponent
 * and minorUnits as integers. ChargeBreakdownInput, CreateChargeInput and CreateEarlyChargeInput
 * reuse it through obj(), and it has no read path.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CanonicalAmountInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CanonicalAmountInput_InputAdapter : Adapter<CanonicalAmountInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CanonicalAmountInput,
  ) {
    // Fields are written in a fixed order without braces. For example, currency "GBP", exponent 2
    // and minorUnits 1250 yield "currency":"GBP","exponent":2,"minorUnits":1250 inside the object
    // the caller opened.
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("exponent")
    IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    writer.name("minorUnits")
    IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
  }

  /**
   * Throws on every call, because amounts are only sent and never parsed here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CanonicalAmountInput = throw IllegalStateException("Input type used in output position")
}
