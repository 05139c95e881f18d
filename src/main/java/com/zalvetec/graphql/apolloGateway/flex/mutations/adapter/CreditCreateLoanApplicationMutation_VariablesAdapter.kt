/*
 * Serializes the variables of CreditCreateLoanApplicationMutation by writing its one variable
 * under the name "input". The value is delegated to the CreateLoanApplicationInput adapter,
 * wrapped with obj() so it forms a nested JSON object. Variables are never parsed back, so
 * fromJson always throws.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.CreditCreateLoanApplicationMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CreateLoanApplicationInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreditCreateLoanApplicationMutation_VariablesAdapter : Adapter<CreditCreateLoanApplicationMutation> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditCreateLoanApplicationMutation,
  ) {
    // This writes a single field and does not open an object, so the caller must already be inside
    // one.
    writer.name("input")
    CreateLoanApplicationInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditCreateLoanApplicationMutation {
    // Any attempt to read these variables from JSON ends here with an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }
}
