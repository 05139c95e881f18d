package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.LoanPermittedActions
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

public object LoanPermittedActions_ResponseAdapter : Adapter<LoanPermittedActions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanPermittedActions {
    // The !! makes a null from nextString throw before safeValueOf is ever called.
    val rawValue = reader.nextString()!!
    return LoanPermittedActions.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoanPermittedActions,
  ) {
    // Writes rawValue, the same form of string that fromJson reads.
    writer.value(value.rawValue)
  }
}
