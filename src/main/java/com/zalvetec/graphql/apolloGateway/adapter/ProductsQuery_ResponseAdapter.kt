package com.zalvetec.graphql.apolloGateway.adapter

import ah0.o_2

import com.zalvetec.graphql.apolloGateway.ProductsQuery
import com.zalvetec.graphql.apolloGateway.fragment.ProductOfferImpl_ResponseAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

public object ProductsQuery_ResponseAdapter {
  public object Data : b_2<ProductsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = o_2.e("customer")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): ProductsQuery.Data {
      var customer: ProductsQuery.Customer? = null
      while (true) {
        // Any result other than 0 ends the loop, so customer stays null when that key never
        // matches.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> customer = d_2.b(d_2.d(Customer, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null customer is passed through; only Customer and Product assert their fields.
      return ProductsQuery.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: ProductsQuery.Data,
    ) {
      writer.y0("customer")
      d_2.b(d_2.d(Customer, false, 1, null)).toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : b_2<ProductsQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = o_2.e("products")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): ProductsQuery.Customer {
      var products: List<ProductsQuery.Product>? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> products = d_2.a(d_2.c(Product, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop ended without reading "products", this throws NullPointerException.
      return ProductsQuery.Customer(
        products = products!!
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: ProductsQuery.Customer,
    ) {
      writer.y0("products")
      d_2.a(d_2.c(Product, true)).b(writer, customScalarAdapters, value.products)
    }
  }

  public object Product : b_2<ProductsQuery.Product> {
    public val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): ProductsQuery.Product {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The ProductOffer fragment is read from the same object.
      reader.s()
      val productOffer = ProductOfferImpl_ResponseAdapter.ProductOffer.fromJson(reader, customScalarAdapters)
      // A missing __typename throws here, after the fragment has already been read.
      return ProductsQuery.Product(
        __typename = __typename!!,
        productOffer = productOffer
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: ProductsQuery.Product,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, not under a nested
      // key.
      ProductOfferImpl_ResponseAdapter.ProductOffer.toJson(writer, customScalarAdapters, value.productOffer)
    }
  }
}
