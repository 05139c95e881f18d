/*
 * Reads and writes the response of SortSmartRuleMutation, whose only field is the boolean
 * sortSmartRule. fromJson walks the object's names with selectName, stores the value when the name
 * matches, and stops on any result that is not a listed index.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.zalvetec.graphql.apolloGateway.smartRules.SortSmartRuleMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SortSmartRuleMutation_ResponseAdapter {
  /**
   * Adapter for [SortSmartRuleMutation.Data]
   */
  object Data: Adapter<SortSmartRuleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sortSmartRule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SortSmartRuleMutation.Data {
      var _sortSmartRule: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sortSmartRule = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // sortSmartRule is required: if the response had no such field, the local stays null and the
      // !! throws NullPointerException instead of building Data.
      return SortSmartRuleMutation.Data(
        sortSmartRule = _sortSmartRule!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SortSmartRuleMutation.Data) {
      writer.name("sortSmartRule")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sortSmartRule)
    }
  }
}
