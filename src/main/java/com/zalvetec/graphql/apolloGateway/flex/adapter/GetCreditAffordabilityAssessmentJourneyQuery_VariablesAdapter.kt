/*
 * Serializes the query's single variable, accountID, as a string under that key. Reading the query
 * back from JSON is not supported.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetCreditAffordabilityAssessmentJourneyQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetCreditAffordabilityAssessmentJourneyQuery_VariablesAdapter :
    Adapter<GetCreditAffordabilityAssessmentJourneyQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCreditAffordabilityAssessmentJourneyQuery {
    // Any call fails at once with IllegalStateException, so this adapter works only for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCreditAffordabilityAssessmentJourneyQuery
  ) {
    // Only the member is written, and the caller supplies the surrounding object braces.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
