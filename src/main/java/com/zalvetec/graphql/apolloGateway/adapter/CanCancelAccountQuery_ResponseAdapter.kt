/*
 * Converts the CanCancelAccount response between JSON and model objects through three nested
 * adapters: Data holds an optional customer, Customer holds the canCancel flag and a plan, and
 * SubscriptionPlanDetails holds a title and tier. Each fromJson fills locals by matching keys
 * against its RESPONSE_NAMES until selectName yields no listed index, then constructs the model.
 * Each toJson writes the same keys in list order and hands nested objects to an obj()-wrapped
 * adapter, which adds the braces.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.CanCancelAccountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object CanCancelAccountQuery_ResponseAdapter {
  object Data : Adapter<CanCancelAccountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CanCancelAccountQuery.Data {
      var customer: CanCancelAccountQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only customer is wrapped in nullable(), so a JSON null here becomes a null customer
          // instead of an error.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CanCancelAccountQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CanCancelAccountQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<CanCancelAccountQuery.Customer> {
    /**
     * Indices 0 and 1 select the when branches in fromJson; keep the list order and the branch
     * numbers in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "canCancel", "subscriptionPlanDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CanCancelAccountQuery.Customer {
      var canCancel: Boolean? = null
      var subscriptionPlanDetails: CanCancelAccountQuery.SubscriptionPlanDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canCancel = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike customer, no nullable() wrapper is applied, which matches the model requiring a
          // plan.
          1 -> subscriptionPlanDetails = SubscriptionPlanDetails.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If canCancel or subscriptionPlanDetails never appeared in the JSON, its local is still
      // null and !! throws NullPointerException, so a partial customer is never built.
      return CanCancelAccountQuery.Customer(
        canCancel = canCancel!!,
        subscriptionPlanDetails = subscriptionPlanDetails!!
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, so reading the output back meets the names in the
     * expected sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CanCancelAccountQuery.Customer) {
      writer.name("canCancel")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCancel)
      writer.name("subscriptionPlanDetails")
      SubscriptionPlanDetails.obj().toJson(writer, customScalarAdapters, value.subscriptionPlanDetails)
    }
  }

  object SubscriptionPlanDetails : Adapter<CanCancelAccountQuery.SubscriptionPlanDetails> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title", "tier"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CanCancelAccountQuery.SubscriptionPlanDetails {
      var title: String? = null
      var tier: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tier = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title and tier are both required strings; for example, an object holding only title leaves
      // tier null, and the !! on tier throws.
      return CanCancelAccountQuery.SubscriptionPlanDetails(
        title = title!!,
        tier = tier!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CanCancelAccountQuery.SubscriptionPlanDetails) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tier")
      StringAdapter.toJson(writer, customScalarAdapters, value.tier)
    }
  }
}
