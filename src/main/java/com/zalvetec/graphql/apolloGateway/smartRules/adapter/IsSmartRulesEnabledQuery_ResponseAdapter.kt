/*
 * Reads and writes the response of the smart-rules-enabled check, which is a single required
 * boolean under Data.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.smartRules.IsSmartRulesEnabledQuery

public object IsSmartRulesEnabledQuery_ResponseAdapter {
  public object Data : Adapter<IsSmartRulesEnabledQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("isSmartRulesEnabled")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): IsSmartRulesEnabledQuery.Data {
      // The local stays null unless the key is seen. A response such as {"isSmartRulesEnabled":
      // true} yields Data(isSmartRulesEnabled = true).
      var _isSmartRulesEnabled: Boolean? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _isSmartRulesEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing flag makes !! throw NullPointerException, so the caller never receives a default
      // of false.
      return IsSmartRulesEnabledQuery.Data(
              isSmartRulesEnabled = _isSmartRulesEnabled!!
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsSmartRulesEnabledQuery.Data
    ) {
      // Writes only the key and its value, and the enclosing braces come from the caller.
      writer.name("isSmartRulesEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSmartRulesEnabled)
    }
  }
}
