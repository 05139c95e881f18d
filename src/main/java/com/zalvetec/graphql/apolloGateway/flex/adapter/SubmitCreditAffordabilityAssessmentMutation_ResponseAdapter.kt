/*
 * Reads and writes the response data of SubmitCreditAffordabilityAssessmentMutation, whose only
 * field is the boolean submitCreditAffordabilityAssessment. Reading loops over the object's keys,
 * keeps the value when the key matches, and builds Data once the loop ends; writing emits that one
 * pair.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.SubmitCreditAffordabilityAssessmentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitCreditAffordabilityAssessmentMutation_ResponseAdapter {
  object Data : Adapter<SubmitCreditAffordabilityAssessmentMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns and the when below matches
     * on.
     */
    val RESPONSE_NAMES: List<String> = listOf("submitCreditAffordabilityAssessment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitCreditAffordabilityAssessmentMutation.Data {
      var submitCreditAffordabilityAssessment: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> submitCreditAffordabilityAssessment = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, the local stays null and !! throws NullPointerException instead
      // of building Data.
      return SubmitCreditAffordabilityAssessmentMutation.Data(
        submitCreditAffordabilityAssessment = submitCreditAffordabilityAssessment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitCreditAffordabilityAssessmentMutation.Data) {
      writer.name("submitCreditAffordabilityAssessment")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.submitCreditAffordabilityAssessment)
    }
  }
}
