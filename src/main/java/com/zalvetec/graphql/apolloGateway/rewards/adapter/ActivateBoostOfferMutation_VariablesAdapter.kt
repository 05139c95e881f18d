/*
 * Writes the variables of ActivateBoostOfferMutation as JSON. accountID is written as a string,
 * and request as a nested object through ActivateBoostOfferInput_InputAdapter. The adapter only
 * works in one direction, and reading variables back raises an error.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.ActivateBoostOfferMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.ActivateBoostOfferInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ActivateBoostOfferMutation_VariablesAdapter : Adapter<ActivateBoostOfferMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActivateBoostOfferMutation {
    // error() throws IllegalStateException, so this adapter supports writing only.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivateBoostOfferMutation
  ) {
    // The keys written here become the variable names sent with the operation, and they are
    // written in this order: accountID first, then request.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("request")
    // obj(false) writes request as a nested JSON object whose fields are filled in by the input
    // adapter.
    ActivateBoostOfferInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.request)
  }
}
