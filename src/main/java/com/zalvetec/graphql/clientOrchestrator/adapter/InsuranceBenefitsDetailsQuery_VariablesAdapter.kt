/*
 * Serializes the variables of the insurance benefit details query, writing the input object and
 * then the includePolicy flag under their own names.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.type.adapter.InsuranceBenefitDetailsInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object InsuranceBenefitsDetailsQuery_VariablesAdapter : Adapter<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery {
    // The adapter only ever writes variables; any attempt to read them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery
  ) {
    // The caller must have opened the variables object. input is written through its own adapter
    // wrapped in obj(), and includePolicy is written as a plain non-null Boolean.
    writer.name("input")
    InsuranceBenefitDetailsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("includePolicy")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includePolicy)
  }
}
