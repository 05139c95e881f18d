/*
 * Writes the variables of SubmitCreditAffordabilityAssessmentMutation: a single "input" entry
 * whose object, braces included via obj(), is written by
 * CreditAffordabilityAssessmentInput_InputAdapter. Nothing opens the enclosing object here, so the
 * caller must already have done so.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.SubmitCreditAffordabilityAssessmentMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditAffordabilityAssessmentInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubmitCreditAffordabilityAssessmentMutation_VariablesAdapter : Adapter<SubmitCreditAffordabilityAssessmentMutation> {
  /**
   * Variables are only serialised, so reading them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitCreditAffordabilityAssessmentMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitCreditAffordabilityAssessmentMutation) {
    writer.name("input")
    CreditAffordabilityAssessmentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
