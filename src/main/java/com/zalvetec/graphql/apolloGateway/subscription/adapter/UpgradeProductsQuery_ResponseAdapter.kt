/*
 * Converts the JSON response of UpgradeProductsQuery into its data classes and back, with one
 * adapter object per nesting level: Data holds customer, Customer holds upgradeProducts, and
 * UpgradeProducts holds a products list plus optional defaultProduct and currentProduct. Each
 * fromJson walks its object's keys with selectName against its own RESPONSE_NAMES and builds the
 * class once the loop stops. The three product adapters read __typename, rewind the reader and
 * hand the same object to the ProductOffer fragment adapter. Their parent therefore wraps them
 * with obj(true) so that the object can be read a second time.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.fragment.ProductOfferImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.UpgradeProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpgradeProductsQuery_ResponseAdapter {
  /**
   * Top level of the response. If the customer key is missing or JSON null, the customer field
   * stays null.
   */
  public object Data : Adapter<UpgradeProductsQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpgradeProductsQuery.Data {
      var customer: UpgradeProductsQuery.Customer? = null
      // Loops until selectName returns an index that no when branch handles, which ends the
      // object. Index 0 maps to customer because RESPONSE_NAMES lists it first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpgradeProductsQuery.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpgradeProductsQuery.Data,
    ) {
      // The customer key is always written, as a JSON null when value.customer is null.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    /**
     * Order matters: selectName returns the position in this list, and the when branches in
     * fromJson match that position by number.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  public object Customer : Adapter<UpgradeProductsQuery.Customer> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpgradeProductsQuery.Customer {
      var upgradeProducts: UpgradeProductsQuery.UpgradeProducts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> upgradeProducts = UpgradeProducts.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // upgradeProducts is required, so if its key never appeared, the !! throws
      // NullPointerException instead of building a partial Customer.
      return UpgradeProductsQuery.Customer(
        upgradeProducts = upgradeProducts!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpgradeProductsQuery.Customer,
    ) {
      writer.name("upgradeProducts")
      UpgradeProducts.obj().toJson(writer,
          customScalarAdapters, value.upgradeProducts)
    }

    public val RESPONSE_NAMES: List<String> = listOf("upgradeProducts")
  }

  public object UpgradeProducts : Adapter<UpgradeProductsQuery.UpgradeProducts> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpgradeProductsQuery.UpgradeProducts {
      var products: List<UpgradeProductsQuery.Product>? = null
      var defaultProduct: UpgradeProductsQuery.DefaultProduct? = null
      var currentProduct: UpgradeProductsQuery.CurrentProduct? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each product object so that Product.fromJson can rewind and read it
          // twice. A missing products key leaves null and fails the !! below, while an empty JSON
          // array gives an empty list.
          0 -> products = Product.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> defaultProduct = DefaultProduct.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> currentProduct = CurrentProduct.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpgradeProductsQuery.UpgradeProducts(
        products = products!!,
        defaultProduct = defaultProduct,
        currentProduct = currentProduct
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpgradeProductsQuery.UpgradeProducts,
    ) {
      writer.name("products")
      Product.obj(true).list()
          .toJson(writer, customScalarAdapters, value.products)
      writer.name("defaultProduct")
      DefaultProduct.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.defaultProduct)
      writer.name("currentProduct")
      CurrentProduct.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.currentProduct)
    }

    /**
     * Indexes 0, 1 and 2 here match branches 0, 1 and 2 in fromJson. Reordering this list without
     * the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("products", "defaultProduct", "currentProduct")
  }

  public object Product : Adapter<UpgradeProductsQuery.Product> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpgradeProductsQuery.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this buffered object so the fragment adapter sees every key,
      // __typename included. Without it, the fragment adapter would start where the loop stopped
      // and miss the earlier keys.
      reader.rewind()
      val productOffer = ProductOfferImpl_ResponseAdapter.ProductOffer.fromJson(reader, customScalarAdapters)
      // The !! throws if the object had no __typename key.
      return UpgradeProductsQuery.Product(
        __typename = __typename!!,
        productOffer = productOffer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpgradeProductsQuery.Product,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields without a name of their own, so they land in the same JSON
      // object right after __typename and the output stays one flat object per product.
      ProductOfferImpl_ResponseAdapter.ProductOffer.toJson(writer, customScalarAdapters, value.productOffer)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads and writes exactly as Product does, for the nullable defaultProduct field. A JSON null
   * is caught by the nullable() wrapper in UpgradeProducts before this adapter is called.
   */
  public object DefaultProduct : Adapter<UpgradeProductsQuery.DefaultProduct> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpgradeProductsQuery.DefaultProduct {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val productOffer = ProductOfferImpl_ResponseAdapter.ProductOffer.fromJson(reader, customScalarAdapters)
      return UpgradeProductsQuery.DefaultProduct(
        __typename = __typename!!,
        productOffer = productOffer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpgradeProductsQuery.DefaultProduct,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductOfferImpl_ResponseAdapter.ProductOffer.toJson(writer, customScalarAdapters, value.productOffer)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same scheme as Product, for the nullable currentProduct field.
   */
  public object CurrentProduct : Adapter<UpgradeProductsQuery.CurrentProduct> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpgradeProductsQuery.CurrentProduct {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Like Product, this relies on the obj(true) buffering set up in UpgradeProducts.
      reader.rewind()
      val productOffer = ProductOfferImpl_ResponseAdapter.ProductOffer.fromJson(reader, customScalarAdapters)
      return UpgradeProductsQuery.CurrentProduct(
        __typename = __typename!!,
        productOffer = productOffer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpgradeProductsQuery.CurrentProduct,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductOfferImpl_ResponseAdapter.ProductOffer.toJson(writer, customScalarAdapters, value.productOffer)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
