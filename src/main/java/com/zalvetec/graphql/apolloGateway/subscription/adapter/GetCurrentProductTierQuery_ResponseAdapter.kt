/*
 * Turns the JSON data of the current product tier query into nested Kotlin objects and back. Data
 * holds an optional customer, Customer a required upgradeProducts, UpgradeProducts an optional
 * currentProduct, and CurrentProduct a required integer tier. Each fromJson walks its own level,
 * hands the nested object to the adapter one level down through obj(), and builds its result once
 * the loop ends; toJson follows the same path from top to bottom. Levels wrapped in nullable()
 * accept a JSON null, while the others use !! and throw when their field never arrives.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.GetCurrentProductTierQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetCurrentProductTierQuery_ResponseAdapter {
  object CurrentProduct : Adapter<GetCurrentProductTierQuery.CurrentProduct> {
    /**
     * This is the only key this level reads; its position in the list is the 0 that fromJson
     * matches.
     */
    val RESPONSE_NAMES = listOf("tier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductTierQuery.CurrentProduct {
      var tier_: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any index but 0 ends the loop; if "tier" came twice, the later value would replace the
          // earlier one.
          0 -> tier_ = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response with no "tier" key leaves tier_ null, so the !! here throws a
      // NullPointerException.
      return GetCurrentProductTierQuery.CurrentProduct(
        tier = tier_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductTierQuery.CurrentProduct) {
      writer.name("tier")
      IntAdapter.toJson(writer, customScalarAdapters, value.tier)
    }
  }

  object UpgradeProducts : Adapter<GetCurrentProductTierQuery.UpgradeProducts> {
    val RESPONSE_NAMES = listOf("currentProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductTierQuery.UpgradeProducts {
      var currentProduct: GetCurrentProductTierQuery.CurrentProduct? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a null currentProduct instead of calling
          // CurrentProduct.
          0 -> currentProduct = CurrentProduct.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCurrentProductTierQuery.UpgradeProducts(
        currentProduct = currentProduct
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductTierQuery.UpgradeProducts) {
      writer.name("currentProduct")
      CurrentProduct.obj().nullable().toJson(writer, customScalarAdapters, value.currentProduct)
    }
  }

  object Customer : Adapter<GetCurrentProductTierQuery.Customer> {
    val RESPONSE_NAMES = listOf("upgradeProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductTierQuery.Customer {
      var upgradeProducts: GetCurrentProductTierQuery.UpgradeProducts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> upgradeProducts = UpgradeProducts.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // upgradeProducts has no nullable() wrapper, so it must be present; if it never appears, the
      // !! throws.
      return GetCurrentProductTierQuery.Customer(
        upgradeProducts = upgradeProducts!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductTierQuery.Customer) {
      writer.name("upgradeProducts")
      UpgradeProducts.obj().toJson(writer, customScalarAdapters, value.upgradeProducts)
    }
  }

  object Data : Adapter<GetCurrentProductTierQuery.Data> {
    val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductTierQuery.Data {
      var customer: GetCurrentProductTierQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null customer gives Data(customer = null) without reading any deeper.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCurrentProductTierQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductTierQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }
}
