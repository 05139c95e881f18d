/*
 * Writes the two optional variables of GetCashbackProgramsQuery, input and accountID, as JSON, and
 * fromJson always throws IllegalStateException because this adapter only serializes.
 */
package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.GetCashbackProgramsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.ProgramsInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present


object GetCashbackProgramsQuery_VariablesAdapter : Adapter<GetCashbackProgramsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCashbackProgramsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCashbackProgramsQuery
  ) {
    // input and accountID are each written only when they are Optional.Present, so the variables may hold
    // neither, one or both. When both are present, input always comes first.
    if (value.input is Optional.Present) {
      writer.name("input")
      // present() unwraps Optional.Present, nullable() lets Present(null) be written as a JSON
      // null, and obj(false) wraps the ProgramsInput fields in an object of their own.
      ProgramsInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.input)
    }
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      // As with input, Optional.Absent leaves accountID out entirely, whereas Present(null) writes
      // a JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
