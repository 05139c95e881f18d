/*
 * Converts the GetCreditProfileQuery response between JSON and model objects along the path
 * customer, creditProfile, products, with one adapter object per level. Each fromJson loops over
 * the keys of its object and dispatches each key, by its index in RESPONSE_NAMES, to the adapter
 * for the next level. It builds the model once the keys run out. Product is the leaf: it reads a
 * name, two enum fields through their type adapters and an optional description. toJson mirrors
 * the reading path, writing every field under its key in list order.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetCreditProfileQuery
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductProfileState_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCreditProfileQuery_ResponseAdapter {
  object Data: Adapter<GetCreditProfileQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditProfileQuery.Data {
      var customer: GetCreditProfileQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the begin and end of the nested object, and nullable() turns a JSON
          // null for customer into a null property instead of an error.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditProfileQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditProfileQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer: Adapter<GetCreditProfileQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("creditProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditProfileQuery.Customer {
      var creditProfile: GetCreditProfileQuery.CreditProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> creditProfile = CreditProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditProfileQuery.Customer(
        creditProfile = creditProfile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditProfileQuery.Customer) {
      writer.name("creditProfile")
      CreditProfile.obj().nullable().toJson(writer, customScalarAdapters, value.creditProfile)
    }
  }

  object CreditProfile: Adapter<GetCreditProfileQuery.CreditProfile> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditProfileQuery.CreditProfile {
      var products: List<GetCreditProfileQuery.Product>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here only the list may be null. list() wraps Product.obj() with no nullable(), so a
          // null entry inside products fails to parse instead of becoming a null element.
          0 -> products = Product.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditProfileQuery.CreditProfile(
        products = products
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditProfileQuery.CreditProfile) {
      writer.name("products")
      Product.obj().list().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Product: Adapter<GetCreditProfileQuery.Product> {
    /**
     * The when branches in fromJson match keys by position in this list: name is 0, type 1,
     * productState 2 and productStateDescription 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "type", "productState", "productStateDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditProfileQuery.Product {
      var name: String? = null
      var type: CreditProductType? = null
      var productState: CreditProductProfileState? = null
      var productStateDescription: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter turns the JSON value into a CreditProductType; how unknown values are
          // handled is left to that adapter.
          1 -> type = CreditProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productState = CreditProductProfileState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // productStateDescription is the only nullable field of Product, and an explicit JSON
          // null or a missing key both leave it null.
          3 -> productStateDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The three !! assertions throw if name, type or productState never appeared in the object,
      // so a response missing any of them fails here rather than later.
      return GetCreditProfileQuery.Product(
        name = name!!,
        type = type!!,
        productState = productState!!,
        productStateDescription = productStateDescription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditProfileQuery.Product) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      CreditProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("productState")
      CreditProductProfileState_ResponseAdapter.toJson(writer, customScalarAdapters, value.productState)
      // The description key is always written, with a JSON null value when the property is null.
      writer.name("productStateDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productStateDescription)
    }
  }
}
