/*
 * Converts a LoanPermittedActions value to and from a JSON string. fromJson resolves the text with
 * safeValueOf, and toJson writes rawValue.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.LoanPermittedActions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoanPermittedActions_ResponseAdapter : Adapter<LoanPermittedActions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanPermittedActions {
    // The !! throws a NullPointerException when the reader yields null rather than a string, so
    // safeValueOf always gets a non-null argument.
    val rawValue = reader.nextString()!!
    return LoanPermittedActions.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoanPermittedActions,
  ) {
    writer.value(value.rawValue)
  }
}
