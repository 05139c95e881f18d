/*
 * Writes an AmountLimitInput as an integer "amount" and an enum "function" into an open JSON
 * object, and refuses to read one. AmountLimitSmartRuleInput_InputAdapter wraps it in obj() and
 * list() to send a list of these.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.AmountLimitInput

object AmountLimitInput_InputAdapter : Adapter<AmountLimitInput> {
  /**
   * Always throws IllegalStateException, because this input type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountLimitInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AmountLimitInput,
  ) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("function")
    // The enum is written with its response adapter, so function goes out as its rawValue string.
    AmountLimitFunction_ResponseAdapter.toJson(writer, customScalarAdapters, value.function)
  }
}
