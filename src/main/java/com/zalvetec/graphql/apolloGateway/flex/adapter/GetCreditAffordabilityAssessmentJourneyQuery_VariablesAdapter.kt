package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetCreditAffordabilityAssessmentJourneyQuery
import ra.Adapter
import ra.CustomScalarAdapters
import ra.StringAdapter
import va.JsonReader
import va.JsonWriter

public object GetCreditAffordabilityAssessmentJourneyQuery_VariablesAdapter :
    Adapter<GetCreditAffordabilityAssessmentJourneyQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCreditAffordabilityAssessmentJourneyQuery {
    // Variables are only ever written into a request. Reading them back is unsupported, so this
    // always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCreditAffordabilityAssessmentJourneyQuery
  ) {
    // accountID is the query's only variable and is always written as a string.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
