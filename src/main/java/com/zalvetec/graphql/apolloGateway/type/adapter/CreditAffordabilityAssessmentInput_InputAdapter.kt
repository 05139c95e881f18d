/*
 * Writes a CreditAffordabilityAssessmentInput as a curveAccountId string plus a nested
 * financialAffordability object, and throws if asked to parse one. The nested part is delegated to
 * CreditFinancialAffordability_InputAdapter, whose output gets its braces from the obj() wrapper
 * used here.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.type.CreditAffordabilityAssessmentInput

object CreditAffordabilityAssessmentInput_InputAdapter : Adapter<CreditAffordabilityAssessmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditAffordabilityAssessmentInput {
    // Only serialization is supported for this input type.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreditAffordabilityAssessmentInput,
  ) {
    writer.name("curveAccountId")
    // curveAccountId is required, so it is written on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.curveAccountId)

    writer.name("financialAffordability")
    CreditFinancialAffordability_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.financialAffordability)
  }
}
