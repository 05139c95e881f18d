/*
 * Writes the single accountID variable of SubscriptionManageYourPlanQuery as a string; reading the
 * variables back always fails.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.SubscriptionManageYourPlanQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "RedundantVisibilityModifier", "PrivatePropertyName", "UNUSED_VARIABLE", "FunctionName", "ClassName")
object SubscriptionManageYourPlanQuery_VariablesAdapter : Adapter<SubscriptionManageYourPlanQuery> {
  /**
   * error() throws IllegalStateException on every call, so nothing can be decoded through this
   * adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionManageYourPlanQuery {
    error("Input type used in output position")
  }

  /**
   * Writes only the name/value pair; the enclosing object must already be open on the writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionManageYourPlanQuery) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
