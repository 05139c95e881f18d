/*
 * Writes a CreateEarlyChargeInput with the same three keys, order and optional handling as
 * CreateChargeInput_InputAdapter; only the accepted input type differs.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreateEarlyChargeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

internal object CreateEarlyChargeInput_InputAdapter : Adapter<CreateEarlyChargeInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateEarlyChargeInput,
  ) {
    // amount is required and wrapped by obj(), so its three fields nest inside their own object
    // instead of spilling into this one.
    writer.name("amount")
    CanonicalAmountInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.amount)
    writer.name("creditAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.creditAccountId)
    // Only Optional.Present reaches the writer. present() unwraps it, and NullableStringAdapter
    // then writes the string or a JSON null.
    if (value.fundingSourceId is Optional.Present) {
      writer.name("fundingSourceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fundingSourceId)
    }
  }

  /**
   * Any attempt to decode this type throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEarlyChargeInput = throw IllegalStateException("Input type used in output position")
}
