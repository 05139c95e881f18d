/*
 * Reads and writes the response of ToggleSmartRulesMutation, which carries one required boolean,
 * toggleSmartRules. fromJson walks the object's names with selectName and stops when a result is
 * not index 0. toJson writes the name and then the boolean.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.zalvetec.graphql.apolloGateway.smartRules.ToggleSmartRulesMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ToggleSmartRulesMutation_ResponseAdapter {
  /**
   * Adapter for [ToggleSmartRulesMutation.Data]
   */
  object Data: Adapter<ToggleSmartRulesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("toggleSmartRules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleSmartRulesMutation.Data {
      var _toggleSmartRules: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _toggleSmartRules = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking toggleSmartRules leaves the local null and the !! throws
      // NullPointerException, so a Data is returned only when the boolean was read.
      return ToggleSmartRulesMutation.Data(
        toggleSmartRules = _toggleSmartRules!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ToggleSmartRulesMutation.Data) {
      writer.name("toggleSmartRules")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.toggleSmartRules)
    }
  }
}
