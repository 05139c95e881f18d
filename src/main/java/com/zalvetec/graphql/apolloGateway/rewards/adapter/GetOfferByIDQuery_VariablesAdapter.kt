/*
 * Serializes the variables of GetOfferByIDQuery as JSON: the string accountID, then queryInput as
 * a nested object written by the GetOfferByIDInput input adapter. Reading variables back is not
 * supported.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.GetOfferByIDQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.GetOfferByIDInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GetOfferByIDQuery_VariablesAdapter : Adapter<GetOfferByIDQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery {
    // Every call throws IllegalStateException, because this adapter only handles outgoing
    // variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery) {
    with(writer) {
      name("accountID")
      StringAdapter.toJson(this, customScalarAdapters, value.accountID)
      name("queryInput")
      // obj() wraps the input adapter so that queryInput is written as a nested JSON object.
      GetOfferByIDInput_InputAdapter.obj().toJson(this, customScalarAdapters, value.queryInput)
    }
  }
}
