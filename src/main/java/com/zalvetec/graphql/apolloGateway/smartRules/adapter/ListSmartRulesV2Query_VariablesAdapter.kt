/*
 * Serializes the two variables of the smart-rules listing query, accountID and includeDeleted, as
 * JSON fields; neither is wrapped in Optional, so both are written on every call.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.smartRules.ListSmartRulesV2Query

object ListSmartRulesV2Query_VariablesAdapter : Adapter<ListSmartRulesV2Query> {
  /**
   * This adapter supports writing only, so every call here throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSmartRulesV2Query {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSmartRulesV2Query) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("includeDeleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeDeleted)
  }
}
