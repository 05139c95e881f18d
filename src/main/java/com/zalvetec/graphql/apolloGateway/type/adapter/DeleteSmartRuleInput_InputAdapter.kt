/*
 * Writes a DeleteSmartRuleInput as one smartRuleID string field and rejects any attempt to read
 * it.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.DeleteSmartRuleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteSmartRuleInput_InputAdapter : Adapter<DeleteSmartRuleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteSmartRuleInput {
    // Every read throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteSmartRuleInput
  ) {
    // Emits the key then its value; both calls are needed in this order for a well-formed object
    // member, and the enclosing object belongs to the caller.
    writer.name("smartRuleID")
    StringAdapter.toJson(writer, customScalarAdapters, value.smartRuleID)
  }
}
