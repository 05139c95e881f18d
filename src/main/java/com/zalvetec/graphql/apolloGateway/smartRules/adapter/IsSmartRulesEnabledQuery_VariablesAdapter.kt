/*
 * Serializes the variables of the smart-rules-enabled query as one data entry that holds an input
 * object. Reading variables back is refused, because fromJson throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.smartRules.IsSmartRulesEnabledQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.IsSmartRulesEnabledInput_InputAdapter

public object IsSmartRulesEnabledQuery_VariablesAdapter : Adapter<IsSmartRulesEnabledQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      IsSmartRulesEnabledQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IsSmartRulesEnabledQuery
  ) {
    writer.name("data")
    // data is an object, unlike the scalar id in the merchant-category variables, so obj() wraps
    // the input adapter to write its own braces inside the caller's object. It has no nullable
    // wrapper.
    IsSmartRulesEnabledInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.data)
  }
}
