/*
 * Serializes an AcceptCreditAccountTermsAndConditionsInput into GraphQL variable JSON as two
 * string fields, creditAccountId and then termsAndConditionsId. Reading it back is refused,
 * because an input type only travels outward.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.AcceptCreditAccountTermsAndConditionsInput

object AcceptCreditAccountTermsAndConditionsInput_InputAdapter : Adapter<AcceptCreditAccountTermsAndConditionsInput> {
  /**
   * Always throws IllegalStateException, so this adapter must never be used where response JSON is
   * parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptCreditAccountTermsAndConditionsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcceptCreditAccountTermsAndConditionsInput,
  ) {
    // Only name/value pairs are written here, with no braces, so the caller must already have
    // opened a JSON object and must close it afterwards.
    writer.name("creditAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.creditAccountId)

    writer.name("termsAndConditionsId")
    StringAdapter.toJson(writer, customScalarAdapters, value.termsAndConditionsId)
  }
}
