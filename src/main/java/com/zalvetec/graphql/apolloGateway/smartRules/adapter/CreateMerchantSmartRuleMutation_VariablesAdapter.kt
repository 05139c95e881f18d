/*
 * Serializes the mutation's variables as a single "data" entry holding the rule input object.
 * Reading variables back is not supported and fails with IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.smartRules.CreateMerchantSmartRuleMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.MerchantSmartRuleInput_InputAdapter

/**
 * Writes the variables of [CreateMerchantSmartRuleMutation]; variables are never read back.
 */
object CreateMerchantSmartRuleMutation_VariablesAdapter : Adapter<CreateMerchantSmartRuleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMerchantSmartRuleMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the name/value pair, so the caller must already have opened the variables object;
   * obj() adds the braces for the input object itself.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMerchantSmartRuleMutation) {
    writer.name("data")
    MerchantSmartRuleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
  }
}
