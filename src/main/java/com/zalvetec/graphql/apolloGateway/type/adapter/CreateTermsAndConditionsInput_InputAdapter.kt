/*
 * Writes a CreateTermsAndConditionsInput as seven JSON fields that mix strings, doubles, an
 * integer, nested amount objects and a list of amounts, and throws if asked to read one. Each
 * nested amount goes through the CanonicalAmountInput adapter wrapped by obj(), which supplies the
 * braces that adapter does not write itself.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.type.CreateTermsAndConditionsInput

object CreateTermsAndConditionsInput_InputAdapter : Adapter<CreateTermsAndConditionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateTermsAndConditionsInput {
    // Only the write direction is supported for input types.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateTermsAndConditionsInput,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    writer.name("amountOfCredit")
    CanonicalAmountInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.amountOfCredit)

    writer.name("aprRate")
    // DoubleAdapter sends aprRate as a JSON number.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.aprRate)

    writer.name("instalmentsAmount")
    // list() wraps the object adapter so the field becomes a JSON array with one nested object per
    // instalment. An empty list yields [].
    CanonicalAmountInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.instalmentsAmount)

    writer.name("interestRate")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.interestRate)

    writer.name("loanDuration")
    IntAdapter.toJson(writer, customScalarAdapters, value.loanDuration)

    writer.name("totalAmount")
    CanonicalAmountInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.totalAmount)
  }
}
