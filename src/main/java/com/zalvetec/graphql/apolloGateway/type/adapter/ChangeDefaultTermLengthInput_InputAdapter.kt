/*
 * Serializes a ChangeDefaultTermLengthInput as two required fields, a credit account id string and
 * an integer term length, and refuses to deserialize.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ChangeDefaultTermLengthInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ChangeDefaultTermLengthInput_InputAdapter :
    Adapter<ChangeDefaultTermLengthInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDefaultTermLengthInput,
  ) {
    // Both fields are non-optional, so each call writes exactly two keys. For example,
    // creditAccountId "acc1" with defaultTermLength 12 gives
    // "creditAccountId":"acc1","defaultTermLength":12.
    writer.name("creditAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.creditAccountId)
    writer.name("defaultTermLength")
    IntAdapter.toJson(writer, customScalarAdapters, value.defaultTermLength)
  }

  /**
   * Every call throws, because this adapter is only used for output to the server.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeDefaultTermLengthInput = throw IllegalStateException("Input type used in output position")
}
