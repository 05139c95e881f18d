/*
 * Writes the variables of UpdatePhoneNumberMutation, where mobileNumber is an Optional input.
 * Reading them throws IllegalStateException.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdatePhoneNumberMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PhoneNumberInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object UpdatePhoneNumberMutation_VariablesAdapter :
    Adapter<UpdatePhoneNumberMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePhoneNumberMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePhoneNumberMutation
  ) {
    // Optional.Absent leaves the key out entirely, while Optional.Present(null) writes
    // "mobileNumber": null. present() unwraps the Optional, nullable() handles the null, and obj()
    // wraps a non-null value in its own JSON object.
    if(value.mobileNumber is Optional.Present) {
      writer.name("mobileNumber")
      PhoneNumberInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.mobileNumber)
    }
  }
}
