/*
 * Converts the AcceptCreditAccountTermsAndConditionsResult enum to and from a bare JSON string.
 * Reading passes the string to safeValueOf, and writing emits the enum's rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.AcceptCreditAccountTermsAndConditionsResult

object AcceptCreditAccountTermsAndConditionsResult_ResponseAdapter :
    Adapter<AcceptCreditAccountTermsAndConditionsResult> {
  /**
   * The !! turns a null from nextString into a NullPointerException instead of passing null to
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptCreditAccountTermsAndConditionsResult = AcceptCreditAccountTermsAndConditionsResult.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcceptCreditAccountTermsAndConditionsResult,
  ) {
    // Writes a value token only, so any field name must come from the caller.
    writer.value(value.rawValue)
  }
}
