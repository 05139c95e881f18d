package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.RevertPendingDowngradeMutation
import api.Adapter
import api.CustomScalarAdapters
import api.StringAdapter
import json.JsonReader
import json.JsonWriter

object RevertPendingDowngradeMutation_VariablesAdapter : Adapter<RevertPendingDowngradeMutation> {
  /**
   * Variables are write-only, so reading them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevertPendingDowngradeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevertPendingDowngradeMutation) {
    // accountID is required and is always written, with no Optional check.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
