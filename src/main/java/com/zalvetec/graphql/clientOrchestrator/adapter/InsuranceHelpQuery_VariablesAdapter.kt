/*
 * Serializes the single includePolicy variable of InsuranceHelpQuery into the request's variables
 * JSON; the variables are never read back.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.InsuranceHelpQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InsuranceHelpQuery_VariablesAdapter : Adapter<InsuranceHelpQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceHelpQuery {
    // Variables only travel outward, so reading them always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceHelpQuery) {
    // includePolicy is always written, with no Optional check.
    writer.name("includePolicy")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includePolicy)
  }
}
