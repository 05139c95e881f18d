/*
 * Writes the accountID variable of GetCardReissueInformationQuery as a JSON string field. This
 * adapter works in one direction only, because fromJson always fails with IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue.adapter

import com.zalvetec.graphql.apolloGateway.cardReissue.GetCardReissueInformationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetCardReissueInformationQuery_VariablesAdapter :
    Adapter<GetCardReissueInformationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCardReissueInformationQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCardReissueInformationQuery,
  ) {
    // No beginObject or endObject call appears here, so this field lands inside whatever object
    // the caller has already opened.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
