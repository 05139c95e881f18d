/*
 * Writes the two variables of the auto-use preference mutation, the preference name and its
 * enabled flag, as key/value pairs in the request's variables object; reading them back throws.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateAutoUseCurveCashMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PreferenceName_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateAutoUseCurveCashMutation_VariablesAdapter: Adapter<UpdateAutoUseCurveCashMutation> {
  /**
   * Any attempt to read variables fails with IllegalStateException, so only toJson is usable.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAutoUseCurveCashMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAutoUseCurveCashMutation) {
    // The keys name and enabled must match the operation's declared variables. name is written
    // through PreferenceName_ResponseAdapter and enabled through BooleanAdapter, which takes a
    // non-null Boolean.
    writer.name("name")
    PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
