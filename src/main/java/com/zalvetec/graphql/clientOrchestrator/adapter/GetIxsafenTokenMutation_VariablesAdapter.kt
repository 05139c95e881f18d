package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetIxsafenTokenMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.BeginDocAndSelfieInput_InputAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object GetIxsafenTokenMutation_VariablesAdapter : b_2<GetIxsafenTokenMutation> {
  /**
   * Variables are only ever written; reading them back always throws.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: y): GetIxsafenTokenMutation = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    value: GetIxsafenTokenMutation
  ) {
    // The mutation's input is written under the key "request".
    writer.y0("request")
    d_2.d(BeginDocAndSelfieInput_InputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.request)
  }
}
