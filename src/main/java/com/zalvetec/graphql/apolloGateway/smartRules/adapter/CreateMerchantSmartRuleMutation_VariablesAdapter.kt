package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import api.Adapter
import api.CustomScalarAdapters
import api.obj
import com.zalvetec.graphql.apolloGateway.smartRules.CreateMerchantSmartRuleMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.MerchantSmartRuleInput_InputAdapter
import json.JsonReader
import json.JsonWriter

/**
 * Writes the variables of [CreateMerchantSmartRuleMutation]; variables are never read back.
 */
object CreateMerchantSmartRuleMutation_VariablesAdapter : Adapter<CreateMerchantSmartRuleMutation> {
  /**
   * Variables only go out to the server, so any attempt to read them back fails with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMerchantSmartRuleMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The input object is written as a single pair under the key "data".
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMerchantSmartRuleMutation) {
    writer.name("data")
    MerchantSmartRuleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
  }
}
