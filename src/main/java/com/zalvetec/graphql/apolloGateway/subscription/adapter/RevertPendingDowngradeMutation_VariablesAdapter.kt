/*
 * Writes the revert mutation's required accountID variable into the caller's open JSON object;
 * variables cannot be parsed back.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.RevertPendingDowngradeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RevertPendingDowngradeMutation_VariablesAdapter : Adapter<RevertPendingDowngradeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevertPendingDowngradeMutation {
    // Any call to read these variables fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevertPendingDowngradeMutation) {
    writer.name("accountID")
    // StringAdapter takes a non-null String, so accountID is always written as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
