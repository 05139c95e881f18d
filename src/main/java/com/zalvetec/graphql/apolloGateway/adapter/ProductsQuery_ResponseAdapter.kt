/*
 * Converts the JSON response of ProductsQuery into its Data, Customer and Product models and back.
 * Parsing descends from Data to an optional customer, then to a required list of products. Each
 * product reads its __typename, then rewinds so the ProductOffer fragment adapter can read the
 * same object. Writing mirrors that order field by field.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.zalvetec.graphql.apolloGateway.ProductsQuery
import com.zalvetec.graphql.apolloGateway.fragment.ProductOfferImpl_ResponseAdapter



public object ProductsQuery_ResponseAdapter {
  public object Data : Adapter<ProductsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.Data {
      var customer: ProductsQuery.Customer? = null
      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES; any result other
        // than 0 ends the loop, and the model is built from what was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // customer starts as null and is nullable, so both a JSON null and a missing key leave
          // it null.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsQuery.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsQuery.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : Adapter<ProductsQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("products")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.Customer {
      var products: List<ProductsQuery.Product>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each product object so Product.fromJson can rewind it, and list()
          // reads the JSON array of them.
          0 -> products = Product.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // products!! throws NullPointerException when the customer object had no products key.
      return ProductsQuery.Customer(
        products = products!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsQuery.Customer,
    ) {
      writer.name("products")
      Product.obj(true).list().toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Product : Adapter<ProductsQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The ProductOffer fragment is read from the same object.
      reader.rewind()
      val productOffer = ProductOfferImpl_ResponseAdapter.ProductOffer.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the product object had no __typename key.
      return ProductsQuery.Product(
        __typename = __typename!!,
        productOffer = productOffer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsQuery.Product,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, so the fragment
      // is flattened rather than nested.
      ProductOfferImpl_ResponseAdapter.ProductOffer.toJson(writer, customScalarAdapters, value.productOffer)
    }
  }
}
