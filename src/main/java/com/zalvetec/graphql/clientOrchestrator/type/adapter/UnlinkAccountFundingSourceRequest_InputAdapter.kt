/*
 * Serializes an unlink request made of two integer ids into request JSON. The reverse direction
 * always throws.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.UnlinkAccountFundingSourceRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnlinkAccountFundingSourceRequest_InputAdapter : Adapter<UnlinkAccountFundingSourceRequest> {
  /**
   * fromJson exists only to satisfy the Adapter interface. Calling it throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountFundingSourceRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountFundingSourceRequest) {
    // Both ids are required Ints, so neither key is ever skipped. They are written in the order
    // connectionID, then accountID.
    writer.name("connectionID")
    IntAdapter.toJson(writer, customScalarAdapters, value.connectionID)

    writer.name("accountID")
    IntAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
