/*
 * Serializes a CreateEarlyLoanRepaymentInput into request JSON and refuses to read one back. Only
 * name/value pairs are written, so the caller must already have opened the enclosing object.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.zalvetec.graphql.apolloGateway.type.CreateEarlyLoanRepaymentInput

object CreateEarlyLoanRepaymentInput_InputAdapter : Adapter<CreateEarlyLoanRepaymentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEarlyLoanRepaymentInput {
    // Parsing is refused because this type only ever travels to the server.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateEarlyLoanRepaymentInput,
  ) {
    writer.name("amount")
    // obj() wraps the amount adapter so that its fields land inside a nested object.
    CanonicalAmountInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.amount)

    // Optional field: only written when a value is present
    if (value.fundingSourceId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("fundingSourceId")
      // Present(null) writes an explicit null here, while Absent skips the key entirely.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.fundingSourceId)
    }

    writer.name("loanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanId)
  }
}
