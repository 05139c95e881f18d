package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.CreateLoyaltyCardMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.CreateLoyaltyCardInput_InputAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object CreateLoyaltyCardMutation_VariablesAdapter : b_2<CreateLoyaltyCardMutation> {
  /**
   * Always throws IllegalStateException, because variables are serialized only, never parsed.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y): CreateLoyaltyCardMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: CreateLoyaltyCardMutation,
  ) {
    // The single variable value.input is written under "input", and nothing else is sent.
    writer.y0("input")
    d_2.d(CreateLoyaltyCardInput_InputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.input)
  }
}
