package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateAutoUseCurveCashMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PreferenceName_ResponseAdapter
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object UpdateAutoUseCurveCashMutation_VariablesAdapter: Adapter<UpdateAutoUseCurveCashMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAutoUseCurveCashMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAutoUseCurveCashMutation) {
    // name is written with the same adapter that reads PreferenceName in responses, so an enum
    // value round-trips in one form. enabled is a plain non-null Boolean.
    writer.name("name")
    PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("enabled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
