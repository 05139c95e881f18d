/*
 * Serializes the three variables of LaunchpadBannersQuery in a fixed order: accountId as a string,
 * then includeGooglePay and includeSamsungPay as booleans. The adapter only writes; fromJson
 * throws IllegalStateException whatever the input.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "CanBeVal",
    "RemoveExplicitTypeArguments", "ReplaceSingleLineLet", "SpellCheckingInspection", "PropertyName")
object LaunchpadBannersQuery_VariablesAdapter :
    Adapter<com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery {
    // Should never be called.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery,
  ) {
    // Only name/value pairs are written, so the caller must have opened the enclosing JSON object
    // before calling toJson and must close it afterward.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("includeGooglePay")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeGooglePay)
    writer.name("includeSamsungPay")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeSamsungPay)
  }
}
