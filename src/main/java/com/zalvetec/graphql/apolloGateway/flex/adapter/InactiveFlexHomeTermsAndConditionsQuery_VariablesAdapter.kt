/*
 * Writes the only variable of InactiveFlexHomeTermsAndConditionsQuery, accountID, as a JSON string
 * field. Decoding variables is not supported and fails.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.InactiveFlexHomeTermsAndConditionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InactiveFlexHomeTermsAndConditionsQuery_VariablesAdapter : Adapter<InactiveFlexHomeTermsAndConditionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InactiveFlexHomeTermsAndConditionsQuery {
    // Every call throws IllegalStateException, so only toJson is usable for these variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InactiveFlexHomeTermsAndConditionsQuery) {
    // The caller opens and closes the surrounding JSON object.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
