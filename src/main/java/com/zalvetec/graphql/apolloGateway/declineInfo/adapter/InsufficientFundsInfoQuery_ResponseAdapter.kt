/*
 * Converts the insufficientFundsInfo response between JSON and the query's Data and Customer
 * classes. The Data adapter reads the "customer" key through an object-wrapped, nullable Customer
 * adapter. The Customer adapter in turn reads "market" through Market_ResponseAdapter. Writing
 * follows the same nesting and key order. Each fromJson keeps calling selectName until it returns
 * something other than 0.
 */
package com.zalvetec.graphql.apolloGateway.declineInfo.adapter

import com.zalvetec.graphql.apolloGateway.declineInfo.InsufficientFundsInfoQuery
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.adapter.Market_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InsufficientFundsInfoQuery_ResponseAdapter {
  object Data : Adapter<InsufficientFundsInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InsufficientFundsInfoQuery.Data {
      var customer: InsufficientFundsInfoQuery.Customer? = null

      loop@while (true) {
        // Index 0 is "customer", and any other result ends the loop. For {"customer": null},
        // nullable() reads the null, the next call ends the loop, and the result is Data(customer
        // = null).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return InsufficientFundsInfoQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InsufficientFundsInfoQuery.Data,
    ) {
      // The key is written even when customer is null, in which case nullable() writes a JSON
      // null.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  object Customer : Adapter<InsufficientFundsInfoQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("market")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InsufficientFundsInfoQuery.Customer {
      var market: Market? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> market = Market_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // If no "market" key was read, market is still null, and !! throws a NullPointerException
      // instead of building a Customer.
      return InsufficientFundsInfoQuery.Customer(
        market = market!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InsufficientFundsInfoQuery.Customer,
    ) {
      // Writing a Customer always emits market, which is non-null in the class.
      writer.name("market")
      Market_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.market)
    }
  }
}
