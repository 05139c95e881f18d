/*
 * Writes the revoke mutation's variables as a single input entry. Reading variables back is not
 * supported. The enclosing JSON object is not opened here, so the caller must already be inside
 * it.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.AispRevokeAccountsConnectionMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.RevokeAispConnectionInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AispRevokeAccountsConnectionMutation_VariablesAdapter : Adapter<AispRevokeAccountsConnectionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AispRevokeAccountsConnectionMutation {
      // Every call fails; this adapter only writes.
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AispRevokeAccountsConnectionMutation
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that value.input is written as a nested JSON object under
    // the input key.
    RevokeAispConnectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
