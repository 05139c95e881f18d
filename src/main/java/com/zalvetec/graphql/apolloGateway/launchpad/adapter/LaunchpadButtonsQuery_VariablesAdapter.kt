/*
 * Writes the variables of LaunchpadButtonsQuery as JSON. toJson emits the single "accountId"
 * string, and fromJson always throws, because this adapter supports only writing.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "Unused", "ArrayInDataClass")
object LaunchpadButtonsQuery_VariablesAdapter : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters):
      com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery {
    // Any attempt to parse variables back ends here with IllegalStateException, and nothing is
    // read from reader.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, value:
      com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery) {
    // Only the name-value pair is written, so the variables object must already be open. accountId
    // is written as a plain string.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
