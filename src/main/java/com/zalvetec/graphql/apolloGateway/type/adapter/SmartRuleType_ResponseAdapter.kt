package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import ra.b_2
import ra.y
import va.f_2
import va.g_2

public object SmartRuleType_ResponseAdapter : b_2<SmartRuleType> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      SmartRuleType {
    val rawValue = reader.nextString()!!

    return SmartRuleType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: SmartRuleType,
  ) {
    // SmartRuleRankInput also writes smart_rule_type through here, so both use rawValue.
    writer.X0(value.rawValue)
  }
}
