/*
 * Writes the variables of UpdateUserMutation, two Optional inputs each emitted only when present.
 * fromJson always throws IllegalStateException.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateUserMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PhoneNumberInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object UpdateUserMutation_VariablesAdapter : Adapter<UpdateUserMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUserMutation
  ) {
    // Absent and present-null differ: Optional.Absent omits email, while Optional.Present(null)
    // writes "email": null. present() unwraps the value before NullableStringAdapter writes it.
    if(value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    // The same rule holds for mobileNumber, and obj() places a non-null PhoneNumberInput value in
    // its own nested JSON object.
    if(value.mobileNumber is Optional.Present) {
      writer.name("mobileNumber")
      PhoneNumberInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.mobileNumber)
    }
  }
}
