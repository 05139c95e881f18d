/*
 * Writes the served-offer mutation's variables to JSON: accountID as a string, then request
 * through the served-offer input adapter. Reading is refused, since these variables only go out
 * with the request. Each value is written right after its name, so the two name/value pairs must
 * stay in that order.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.ServedOfferMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.ServedOfferInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ServedOfferMutation_VariablesAdapter : Adapter<ServedOfferMutation> {
  /**
   * Throws IllegalStateException on any call, so only the toJson direction works.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServedOfferMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServedOfferMutation) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("request")
    // obj() wraps the input adapter so the request is written as its own nested JSON object, not
    // as loose fields.
    ServedOfferInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
