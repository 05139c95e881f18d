/*
 * Writes the variables of the funding-source change mutation as JSON. The single "input" key is
 * filled by the ChangeLoanRepaymentFundingSourceInput adapter, and reading variables back is
 * rejected.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ChangeLoanRepaymentFundingSourceMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.ChangeLoanRepaymentFundingSourceInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ChangeLoanRepaymentFundingSourceMutation_VariablesAdapter :
    Adapter<ChangeLoanRepaymentFundingSourceMutation> {
  /**
   * There is no read path: each call throws IllegalStateException whatever the reader holds.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeLoanRepaymentFundingSourceMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeLoanRepaymentFundingSourceMutation,
  ) {
    // The key is "input" here, while the challenge and document mutations use "request"; it must
    // match the variable name the mutation declares.
    writer.name("input")
    ChangeLoanRepaymentFundingSourceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
