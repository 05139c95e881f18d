/*
 * Serializes the variables of DeleteDirectCreditAutomaticPaymentConfigMutation as one field,
 * input. The body of that field is written by
 * DeleteDirectCreditAutomaticPaymentConfigInput_InputAdapter. fromJson throws
 * IllegalStateException on every call, so this adapter is used only for writing.
 */
package com.zalvetec.graphql.apolloGateway.directCredit.adapter

import com.zalvetec.graphql.apolloGateway.directCredit.DeleteDirectCreditAutomaticPaymentConfigMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.DeleteDirectCreditAutomaticPaymentConfigInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


public object DeleteDirectCreditAutomaticPaymentConfigMutation_VariablesAdapter : Adapter<DeleteDirectCreditAutomaticPaymentConfigMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDirectCreditAutomaticPaymentConfigMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDirectCreditAutomaticPaymentConfigMutation) {
    writer.name("input")
    // obj() wraps the input adapter so the input's fields are written inside their own JSON object
    // under the input name, not directly into the variables object.
    DeleteDirectCreditAutomaticPaymentConfigInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
