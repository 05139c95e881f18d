/*
 * Writes SmartRuleRankInput as JSON object fields and throws if asked to read one; both fields are
 * required and are written in a fixed order, rank first.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SmartRuleRankInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SmartRuleRankInput_InputAdapter : Adapter<SmartRuleRankInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SmartRuleRankInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SmartRuleRankInput,
  ) {
    writer.name("rank")
    // IntAdapter writes rank as a JSON number, so a rank of 2 gives rank: 2.
    IntAdapter.toJson(writer, customScalarAdapters, value.rank)
    writer.name("smart_rule_type")
    // The key keeps the snake_case spelling smart_rule_type; SmartRuleType_ResponseAdapter writes
    // the enum's rawValue as its value.
    SmartRuleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.smart_rule_type)
  }
}
