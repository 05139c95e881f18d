/*
 * Serialises the mutation's variables for sending. The mutation's input is written under the key
 * "input", which is the name the compiled selections bind with CompiledVariable("input").
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.mutations.UpdateLoanRepaymentDayMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.UpdateRepaymentDayInput_InputAdapter

public object UpdateLoanRepaymentDayMutation_VariablesAdapter :
    Adapter<UpdateLoanRepaymentDayMutation> {
  /**
   * Variables only travel outward to the server, so reading them back is not supported and always
   * throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateLoanRepaymentDayMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateLoanRepaymentDayMutation,
  ) {
    // If this key is renamed, it no longer matches the "input" variable that the selections refer
    // to.
    writer.name("input")
    UpdateRepaymentDayInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
