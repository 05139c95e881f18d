/*
 * Writes the one variable of DeleteLoyaltyCardMutation, the loyaltyCardID string, as a
 * "loyaltyCardID" key inside an object the caller has already opened. Reading variables back is
 * not supported.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.DeleteLoyaltyCardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteLoyaltyCardMutation_VariablesAdapter : Adapter<DeleteLoyaltyCardMutation>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteLoyaltyCardMutation {
    // Any attempt to decode these variables ends here with IllegalStateException, whatever the
    // reader holds.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteLoyaltyCardMutation
  ) {
    writer.name("loyaltyCardID")
    StringAdapter.toJson(writer, customScalarAdapters, value.loyaltyCardID)
  }
}
