/*
 * Writes a CreatePaypalFundingSourceInput as JSON for a request. paymentNonce is always emitted,
 * countryCode only when it is set, and reading the type back throws.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.zalvetec.graphql.apolloGateway.type.CreatePaypalFundingSourceInput

object CreatePaypalFundingSourceInput_InputAdapter : Adapter<CreatePaypalFundingSourceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreatePaypalFundingSourceInput {
    // Thrown because this type only appears in requests, so a response containing it cannot be
    // decoded here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreatePaypalFundingSourceInput,
  ) {
    // Optional field: only written when a value is present
    if (value.countryCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("countryCode")
      // present() unwraps the Optional, so it relies on the check above. Present(null) produces
      // "countryCode": null, whereas Absent leaves the key out.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.countryCode)
    }

    writer.name("paymentNonce")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentNonce)
  }
}
