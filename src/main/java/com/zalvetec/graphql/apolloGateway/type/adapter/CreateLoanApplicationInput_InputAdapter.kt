/*
 * Turns a CreateLoanApplicationInput into five required JSON fields, four strings and one integer,
 * and rejects any attempt to read the type from a response. Like the other input adapters, it
 * writes no braces itself, so it must run inside an object the caller has begun.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.CreateLoanApplicationInput

object CreateLoanApplicationInput_InputAdapter : Adapter<CreateLoanApplicationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateLoanApplicationInput {
    // Parsing is unsupported because this type is only ever sent, never received.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateLoanApplicationInput,
  ) {
    writer.name("creditAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.creditAccountId)

    writer.name("curveAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.curveAccountId)

    writer.name("termLength")
    // IntAdapter writes termLength as a JSON number rather than as a string.
    IntAdapter.toJson(writer, customScalarAdapters, value.termLength)

    writer.name("termsAndConditionsId")
    StringAdapter.toJson(writer, customScalarAdapters, value.termsAndConditionsId)

    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
  }
}
