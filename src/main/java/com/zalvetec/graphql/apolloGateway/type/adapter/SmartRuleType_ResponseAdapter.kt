/*
 * Converts SmartRuleType between its enum and a JSON string; SmartRuleRankInput_InputAdapter calls
 * toJson here to fill its smart_rule_type field.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SmartRuleType_ResponseAdapter : Adapter<SmartRuleType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SmartRuleType {
    // A null from nextString throws through the !!, so only a real string reaches safeValueOf.
    val rawValue = reader.nextString()!!

    return SmartRuleType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SmartRuleType,
  ) {
    writer.value(value.rawValue)
  }
}
