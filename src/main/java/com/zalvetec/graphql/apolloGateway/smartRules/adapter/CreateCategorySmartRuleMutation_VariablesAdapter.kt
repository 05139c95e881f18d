/*
 * Serializes the variables of the create-category mutation for a request. toJson writes one data
 * entry, filled by CategorySmartRuleInput_InputAdapter wrapped in obj(), and reading variables
 * back is rejected.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.zalvetec.graphql.apolloGateway.smartRules.CreateCategorySmartRuleMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CategorySmartRuleInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


object CreateCategorySmartRuleMutation_VariablesAdapter :
    Adapter<CreateCategorySmartRuleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCategorySmartRuleMutation {
    // This always throws, so the adapter can only be used for writing variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateCategorySmartRuleMutation
  ) {
    // Only the name and its value are written here, so the enclosing variables object must already
    // be open on the writer.
    writer.name("data")
    CategorySmartRuleInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.data)
  }
}
