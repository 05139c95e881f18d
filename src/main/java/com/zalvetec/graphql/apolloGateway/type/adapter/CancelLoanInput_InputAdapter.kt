/*
 * Writes a CancelLoanInput as JSON fields for request variables, with fundingSourceId optional and
 * id required, while reading is rejected.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CancelLoanInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

internal object CancelLoanInput_InputAdapter : Adapter<CancelLoanInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelLoanInput,
  ) {
    // An Absent fundingSourceId omits the key entirely, while Present(null) writes
    // "fundingSourceId": null, so an omitted value and an explicit null stay distinct in the
    // output.
    if (value.fundingSourceId is Optional.Present) {
      writer.name("fundingSourceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fundingSourceId)
    }
    // id is a non-null String and is always written, after fundingSourceId when that field is
    // present.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  /**
   * Always throws IllegalStateException, because this adapter only serializes.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelLoanInput = throw IllegalStateException("Input type used in output position")
}
