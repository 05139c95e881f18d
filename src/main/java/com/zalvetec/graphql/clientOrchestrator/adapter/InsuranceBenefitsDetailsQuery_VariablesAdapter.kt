package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.type.adapter.InsuranceBenefitDetailsInput_InputAdapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.JsonAdapter2
import va.JsonReader2
import va.JsonWriter

/**
 * This adapter only writes variables out for a request. Reading them back always throws.
 */
object InsuranceBenefitsDetailsQuery_VariablesAdapter : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery
  ) {
    // Both variables are always sent, in this order: input as a nested object, then includePolicy
    // as a plain boolean.
    writer.name("input")
    Adapters.obj(InsuranceBenefitDetailsInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
    writer.name("includePolicy")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.includePolicy)
  }
}
