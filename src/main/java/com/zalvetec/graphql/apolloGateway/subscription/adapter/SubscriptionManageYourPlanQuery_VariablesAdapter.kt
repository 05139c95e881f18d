package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.SubscriptionManageYourPlanQuery

import api.Adapter
import api.CustomScalarAdapters
import api.StringAdapter

import json.JsonReader
import json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "RedundantVisibilityModifier", "PrivatePropertyName", "UNUSED_VARIABLE", "FunctionName", "ClassName")
object SubscriptionManageYourPlanQuery_VariablesAdapter : Adapter<SubscriptionManageYourPlanQuery> {
  /**
   * Always throws IllegalStateException, because variables are only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionManageYourPlanQuery {
    error("Input type used in output position")
  }

  /**
   * accountID is the only variable. It is written as a name/value pair inside an object the caller
   * opens.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionManageYourPlanQuery) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
