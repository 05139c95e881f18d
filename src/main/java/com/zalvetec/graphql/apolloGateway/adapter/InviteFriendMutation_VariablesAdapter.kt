/*
 * Writes an InviteFriendMutation's variables as three JSON fields, accountID, hash and reminder,
 * using Apollo's String and Boolean adapters; reading variables back is refused.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.InviteFriendMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object InviteFriendMutation_VariablesAdapter : Adapter<InviteFriendMutation> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InviteFriendMutation,
  ) {
    // No beginObject or endObject is written here, so the enclosing object must already be open on
    // writer when toJson runs.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

    writer.name("hash")
    StringAdapter.toJson(writer, customScalarAdapters, value.hash)

    writer.name("reminder")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.reminder)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      : InviteFriendMutation {
    // Variables only travel outward, so any attempt to parse them fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }
}
