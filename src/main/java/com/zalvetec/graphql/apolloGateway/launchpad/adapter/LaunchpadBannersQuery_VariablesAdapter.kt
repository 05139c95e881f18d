package com.zalvetec.graphql.apolloGateway.launchpad.adapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "CanBeVal",
    "RemoveExplicitTypeArguments", "ReplaceSingleLineLet", "SpellCheckingInspection", "PropertyName")
/**
 * This adapter serialises the query's variables; reading variables back is not supported.
 */
object LaunchpadBannersQuery_VariablesAdapter :
    b_2<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y):
      com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery {
    // Should never be called.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery,
  ) {
    // All three variables are always written, in this fixed order, and no key is skipped.
    writer.y0("accountId")
    d_2.a.toJson(writer, customScalarAdapters, value.accountId)
    writer.y0("includeGooglePay")
    d_2.f.toJson(writer, customScalarAdapters, value.includeGooglePay)
    writer.y0("includeSamsungPay")
    d_2.f.toJson(writer, customScalarAdapters, value.includeSamsungPay)
  }
}
