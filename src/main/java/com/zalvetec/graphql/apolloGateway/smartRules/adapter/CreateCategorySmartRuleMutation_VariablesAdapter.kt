package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.zalvetec.graphql.apolloGateway.smartRules.CreateCategorySmartRuleMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CategorySmartRuleInput_InputAdapter

import apollo.Adapter
import apollo.CustomScalarAdapters
import apollo.obj

import json.JsonReader
import json.JsonWriter

object CreateCategorySmartRuleMutation_VariablesAdapter :
    Adapter<CreateCategorySmartRuleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCategorySmartRuleMutation {
    // This adapter only writes variables, so any attempt to read them back throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateCategorySmartRuleMutation
  ) {
    // The input is sent under the key "data" as a CategorySmartRuleInput object, matching the
    // mutation's single variable.
    writer.name("data")
    CategorySmartRuleInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.data)
  }
}
