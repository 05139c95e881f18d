package com.zalvetec.graphql.apolloGateway.launchpad.adapter

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "Unused", "ArrayInDataClass")
/**
 * Serves only the query's variables: it writes them out but is never used to read them back.
 */
object LaunchpadButtonsQuery_VariablesAdapter : b_2<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery> {
  override fun fromJson(reader: f_2,
      customScalarAdapters: y):
      com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery {
    // Always throws, since variables are only written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters:
      y, value:
      com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery) {
    // accountId is the only variable written. Any variable added to the query needs its own pair
    // of lines here.
    writer.y0("accountId")
    d_2.a.toJson(writer, customScalarAdapters, value.accountId)
  }
}
