package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SmartRuleRankInput
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object SmartRuleRankInput_InputAdapter : b_2<SmartRuleRankInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      SmartRuleRankInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: SmartRuleRankInput,
  ) {
    writer.y0("rank")
    d_2.b.toJson(writer, customScalarAdapters, value.rank)
    // This key is a fixed literal in snake case; renaming the Kotlin property does not change it.
    writer.y0("smart_rule_type")
    SmartRuleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.smart_rule_type)
  }
}
