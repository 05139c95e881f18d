/*
 * Writes the variables of the create-loyalty-card mutation as one "input" key, filled by the
 * CreateLoyaltyCardInput adapter. fromJson always throws.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.CreateLoyaltyCardMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.CreateLoyaltyCardInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CreateLoyaltyCardMutation_VariablesAdapter : Adapter<CreateLoyaltyCardMutation> {
  /**
   * Reading variables is not supported; each call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLoyaltyCardMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateLoyaltyCardMutation,
  ) {
    // The key must match the variable name the mutation declares, or the server will not bind the
    // input object.
    writer.name("input")
    CreateLoyaltyCardInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
