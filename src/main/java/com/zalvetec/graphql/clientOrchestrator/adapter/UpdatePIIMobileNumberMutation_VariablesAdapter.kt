/*
 * Writes the variables of UpdatePIIMobileNumberMutation as JSON, with one required field,
 * mobileNumber.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdatePIIMobileNumberMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PhoneNumberInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UpdatePIIMobileNumberMutation_VariablesAdapter :
    Adapter<UpdatePIIMobileNumberMutation> {
  /**
   * Reading variables is rejected: every call throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePIIMobileNumberMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePIIMobileNumberMutation
  ) {
    // mobileNumber is always written. obj() wraps the input adapter so its fields sit in a nested
    // object, while the caller opens the enclosing variables object.
    writer.name("mobileNumber")
    PhoneNumberInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.mobileNumber)
  }
}
