/*
 * Writes an AmountLimitSmartRuleInput into an object the caller has opened: first a JSON array of
 * amount limits, then two string fields, currency and funding_source_id. Parsing it back is not
 * supported.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.type.AmountLimitSmartRuleInput

object AmountLimitSmartRuleInput_InputAdapter : Adapter<AmountLimitSmartRuleInput> {
  /**
   * Always throws IllegalStateException, because this input is never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountLimitSmartRuleInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AmountLimitSmartRuleInput,
  ) {
    // obj() wraps each element in beginObject/endObject, which AmountLimitInput_InputAdapter does
    // not write itself, and list() wraps them all in an array; two limits give [{...},{...}] and
    // an empty list gives [].
    writer.name("amountLimits")
    AmountLimitInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.amountLimits)

    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)

    // The key is sent exactly as spelled, underscores included, unlike the camelCase keys beside
    // it.
    writer.name("funding_source_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.funding_source_id)
  }
}
