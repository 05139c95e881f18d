/*
 * Serializes the variables of the create-amount-limit mutation for a request. toJson writes a
 * single data entry whose value is the input object written by
 * AmountLimitSmartRuleInput_InputAdapter wrapped in obj(). Reading variables back is not
 * supported.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.zalvetec.graphql.apolloGateway.smartRules.CreateAmountLimitSmartRuleMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.AmountLimitSmartRuleInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


object CreateAmountLimitSmartRuleMutation_VariablesAdapter :
    Adapter<CreateAmountLimitSmartRuleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateAmountLimitSmartRuleMutation {
    // This always throws, so the adapter can only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateAmountLimitSmartRuleMutation
  ) {
    // The surrounding variables object must already be open on the writer, since only the name and
    // its value are written here.
    writer.name("data")
    AmountLimitSmartRuleInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.data)
  }
}
