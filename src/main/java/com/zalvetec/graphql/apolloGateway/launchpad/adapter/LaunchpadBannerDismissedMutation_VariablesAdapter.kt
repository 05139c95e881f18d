/*
 * Writes the mutation's variables as JSON: accountId is written as a string and input as a nested
 * object through LaunchpadItemInput_InputAdapter. This adapter only writes, and reading through it
 * always fails.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannerDismissedMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.LaunchpadItemInput_InputAdapter

public object LaunchpadBannerDismissedMutation_VariablesAdapter : Adapter<LaunchpadBannerDismissedMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LaunchpadBannerDismissedMutation {
    // The throw is unconditional, so any call to fromJson raises an IllegalStateException no
    // matter what the reader holds.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LaunchpadBannerDismissedMutation,
  ) {
    // The keys are written in a fixed order: accountId first, then input.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("input")
    // obj() wraps the input adapter, so the whole input value is written as a nested JSON object
    // under the "input" key.
    LaunchpadItemInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
