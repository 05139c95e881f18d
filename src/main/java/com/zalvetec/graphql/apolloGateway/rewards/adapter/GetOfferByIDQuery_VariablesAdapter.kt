package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.GetOfferByIDQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.GetOfferByIDInput_InputAdapter
import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter2
import json.JsonReader2
import json.JsonWriter

/**
 * Serializes the query's variables for sending. They are never parsed back, so fromJson always
 * throws.
 */
object GetOfferByIDQuery_VariablesAdapter : JsonAdapter2<GetOfferByIDQuery> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery) {
    with(writer) {
      // Both variables are always written, accountID then queryInput, with queryInput nested as an
      // object.
      name("accountID")
      Adapters.StringAdapter.toJson(this, customScalarAdapters, value.accountID)
      name("queryInput")
      Adapters.obj(GetOfferByIDInput_InputAdapter).toJson(this, customScalarAdapters, value.queryInput)
    }
  }
}
