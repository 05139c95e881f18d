package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.fragment.ProductOfferImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.UpgradeProductsQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Adapters mirror the response shape: Data has an optional customer, customer has required
 * upgradeProducts, and upgradeProducts has a required products list plus optional default and
 * current products.
 */
public object UpgradeProductsQuery_ResponseAdapter {
  public object Data : b_2<UpgradeProductsQuery.Data> {
    public override fun fromJson(reader: f_2, customScalarAdapters: y):
        UpgradeProductsQuery.Data {
      var customer: UpgradeProductsQuery.Customer? = null
      while (true) {
        // Branch numbers follow the order of RESPONSE_NAMES; reading stops at the first result no
        // branch handles.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> customer = d_2.b(d_2.d(Customer, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpgradeProductsQuery.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UpgradeProductsQuery.Data,
    ) {
      writer.y0("customer")
      d_2.b(d_2.d(Customer, false, 1, null)).toJson(writer, customScalarAdapters, value.customer)
    }

    public val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  public object Customer : b_2<UpgradeProductsQuery.Customer> {
    public override fun fromJson(reader: f_2, customScalarAdapters: y):
        UpgradeProductsQuery.Customer {
      var upgradeProducts: UpgradeProductsQuery.UpgradeProducts? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> upgradeProducts = d_2.d(UpgradeProducts, false, 1, null)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without upgradeProducts makes the `!!` throw NullPointerException rather than
      // build a partial Customer.
      return UpgradeProductsQuery.Customer(
        upgradeProducts = upgradeProducts!!
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UpgradeProductsQuery.Customer,
    ) {
      writer.y0("upgradeProducts")
      d_2.d(UpgradeProducts, false, 1, null).toJson(writer,
          customScalarAdapters, value.upgradeProducts)
    }

    public val RESPONSE_NAMES: List<String> = listOf("upgradeProducts")
  }

  public object UpgradeProducts : b_2<UpgradeProductsQuery.UpgradeProducts> {
    public override fun fromJson(reader: f_2, customScalarAdapters: y):
        UpgradeProductsQuery.UpgradeProducts {
      var products: List<UpgradeProductsQuery.Product>? = null
      var defaultProduct: UpgradeProductsQuery.DefaultProduct? = null
      var currentProduct: UpgradeProductsQuery.CurrentProduct? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> products = d_2.a(d_2.c(Product, true)).fromJson(reader, customScalarAdapters)
          1 -> defaultProduct = d_2.b(d_2.c(DefaultProduct, true)).fromJson(reader,
              customScalarAdapters)
          2 -> currentProduct = d_2.b(d_2.c(CurrentProduct, true))
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only products is mandatory; defaultProduct and currentProduct stay null when absent from
      // the response.
      return UpgradeProductsQuery.UpgradeProducts(
        products = products!!,
        defaultProduct = defaultProduct,
        currentProduct = currentProduct
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UpgradeProductsQuery.UpgradeProducts,
    ) {
      writer.y0("products")
      d_2.a(d_2.c(Product, true))
          .b(writer, customScalarAdapters, value.products)
      writer.y0("defaultProduct")
      d_2.b(d_2.c(DefaultProduct, true)).toJson(writer, customScalarAdapters,
          value.defaultProduct)
      writer.y0("currentProduct")
      d_2.b(d_2.c(CurrentProduct, true)).toJson(writer, customScalarAdapters,
          value.currentProduct)
    }

    /**
     * Reordering this list requires renumbering the fromJson branches; swapping the last two
     * entries would store currentProduct data in defaultProduct.
     */
    public val RESPONSE_NAMES: List<String> = listOf("products", "defaultProduct", "currentProduct")
  }

  public object Product : b_2<UpgradeProductsQuery.Product> {
    public override fun fromJson(reader: f_2, customScalarAdapters: y):
        UpgradeProductsQuery.Product {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The ProductOffer fragment is read from the same reader only after the __typename loop
      // ends, so __typename is collected before the fragment fields.
      reader.s()
      val productOffer = ProductOfferImpl_ResponseAdapter.ProductOffer.fromJson(reader, customScalarAdapters)
      // A missing __typename throws here instead of producing a Product without a type name.
      return UpgradeProductsQuery.Product(
        __typename = __typename!!,
        productOffer = productOffer
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UpgradeProductsQuery.Product,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before the fragment, so its fields share this object with __typename.
      ProductOfferImpl_ResponseAdapter.ProductOffer.toJson(writer, customScalarAdapters, value.productOffer)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object DefaultProduct : b_2<UpgradeProductsQuery.DefaultProduct> {
    public override fun fromJson(reader: f_2, customScalarAdapters: y):
        UpgradeProductsQuery.DefaultProduct {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same ordering as Product: __typename loop first, then the fragment from the same reader.
      reader.s()
      val productOffer = ProductOfferImpl_ResponseAdapter.ProductOffer.fromJson(reader, customScalarAdapters)
      return UpgradeProductsQuery.DefaultProduct(
        __typename = __typename!!,
        productOffer = productOffer
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UpgradeProductsQuery.DefaultProduct,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      ProductOfferImpl_ResponseAdapter.ProductOffer.toJson(writer, customScalarAdapters, value.productOffer)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object CurrentProduct : b_2<UpgradeProductsQuery.CurrentProduct> {
    public override fun fromJson(reader: f_2, customScalarAdapters: y):
        UpgradeProductsQuery.CurrentProduct {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same ordering as Product: __typename loop first, then the fragment from the same reader.
      reader.s()
      val productOffer = ProductOfferImpl_ResponseAdapter.ProductOffer.fromJson(reader, customScalarAdapters)
      return UpgradeProductsQuery.CurrentProduct(
        __typename = __typename!!,
        productOffer = productOffer
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: UpgradeProductsQuery.CurrentProduct,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      ProductOfferImpl_ResponseAdapter.ProductOffer.toJson(writer, customScalarAdapters, value.productOffer)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
