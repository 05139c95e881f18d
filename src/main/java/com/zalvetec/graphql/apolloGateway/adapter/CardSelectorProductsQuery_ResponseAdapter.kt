package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.CardSelectorProductsQuery
import com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

/**
 * Each nested object maps one level of the response to its model type and back. The positions in
 * RESPONSE_NAMES must match the numbered when branches in fromJson.
 */
object CardSelectorProductsQuery_ResponseAdapter {
  object Data : b_2<CardSelectorProductsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, customScalarAdapters:
        y): CardSelectorProductsQuery.Data {
      var customer: CardSelectorProductsQuery.Customer? = null
      // The loop ends on the first C1 result that has no branch. If "customer" is missing, the
      // field stays null instead of failing.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> customer =
              d_2.b(d_2.d(Customer, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CardSelectorProductsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: CardSelectorProductsQuery.Data
    ) {
      // The key is always written, even when customer is null.
      writer.y0("customer")
      d_2.b(d_2.d(Customer, false, 1, null)).toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : b_2<CardSelectorProductsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CardSelectorProductsQuery.Customer {
      var products: List<CardSelectorProductsQuery.Product>? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> products = d_2.a(d_2.d(Product, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if "products" never appeared or was null.
      return CardSelectorProductsQuery.Customer(
        products = products!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: CardSelectorProductsQuery.Customer
    ) {
      writer.y0("products")
      d_2.a(d_2.d(Product, false, 1, null)).b(writer, customScalarAdapters, value.products)
    }
  }

  object Product : b_2<CardSelectorProductsQuery.Product> {
    /**
     * The indices 0 to 6 in the when below follow this list order, so inserting a name shifts
     * every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "tabName", "overview", "tier",
        "designs", "plans", "deliveryPrice")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CardSelectorProductsQuery.Product {
      var name: String? = null
      var tabName: String? = null
      var overview: String? = null
      var tier: Int? = null
      var designs: List<CardSelectorProductsQuery.Design>? = null
      var plans: List<CardSelectorProductsQuery.Plan>? = null
      var deliveryPrice: CardSelectorProductsQuery.DeliveryPrice? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // Each value is stored under its index. A key seen twice keeps the last value read.
          0 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> tabName = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> overview = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> tier = d_2.b.fromJson(reader, customScalarAdapters)
          4 -> designs = d_2.a(d_2.d(Design, false, 1, null)).fromJson(reader, customScalarAdapters)
          5 -> plans = d_2.a(d_2.d(Plan, false, 1, null)).fromJson(reader, customScalarAdapters)
          6 -> deliveryPrice = d_2.b(d_2.d(DeliveryPrice, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except deliveryPrice is asserted non-null. A response lacking any of them
      // fails here instead of yielding a partial Product.
      return CardSelectorProductsQuery.Product(
        name = name!!,
        tabName = tabName!!,
        overview = overview!!,
        tier = tier!!,
        designs = designs!!,
        plans = plans!!,
        deliveryPrice = deliveryPrice
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: CardSelectorProductsQuery.Product
    ) {
      // Keys are written in the same order as RESPONSE_NAMES. deliveryPrice is written even when
      // it is null.
      writer.y0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.y0("tabName")
      d_2.a.toJson(writer, customScalarAdapters, value.tabName)
      writer.y0("overview")
      d_2.a.toJson(writer, customScalarAdapters, value.overview)
      writer.y0("tier")
      d_2.b.toJson(writer, customScalarAdapters, value.tier)
      writer.y0("designs")
      d_2.a(d_2.d(Design, false, 1, null)).b(writer, customScalarAdapters, value.designs)
      writer.y0("plans")
      d_2.a(d_2.d(Plan, false, 1, null)).b(writer, customScalarAdapters, value.plans)
      writer.y0("deliveryPrice")
      d_2.b(d_2.d(DeliveryPrice, false, 1, null)).toJson(writer, customScalarAdapters,
          value.deliveryPrice)
    }
  }

  object Design : b_2<CardSelectorProductsQuery.Design> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "verticalImageUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CardSelectorProductsQuery.Design {
      var id: String? = null
      var name: String? = null
      var verticalImageUrl: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> verticalImageUrl = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three strings are required, and a missing one throws NullPointerException.
      return CardSelectorProductsQuery.Design(
        id = id!!,
        name = name!!,
        verticalImageUrl = verticalImageUrl!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: CardSelectorProductsQuery.Design
    ) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.y0("verticalImageUrl")
      d_2.a.toJson(writer, customScalarAdapters, value.verticalImageUrl)
    }
  }

  object Plan : b_2<CardSelectorProductsQuery.Plan> {
    val RESPONSE_NAMES: List<String> = listOf("interval", "price")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CardSelectorProductsQuery.Plan {
      var interval: String? = null
      var price: CardSelectorProductsQuery.Price? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> interval = d_2.a.fromJson(reader, customScalarAdapters)
          // Unlike deliveryPrice, price is not wrapped in d_2.b, and it is asserted non-null
          // below.
          1 -> price = d_2.d(Price, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CardSelectorProductsQuery.Plan(
        interval = interval!!,
        price = price!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: CardSelectorProductsQuery.Plan
    ) {
      writer.y0("interval")
      d_2.a.toJson(writer, customScalarAdapters, value.interval)
      writer.y0("price")
      d_2.d(Price, false, 1, null).toJson(writer, customScalarAdapters, value.price)
    }
  }

  object Price : b_2<CardSelectorProductsQuery.Price> {
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "exponent", "currency")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CardSelectorProductsQuery.Price {
      var minorUnits: Int? = null
      var exponent: Int? = null
      var currency: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> minorUnits = d_2.b.fromJson(reader, customScalarAdapters)
          1 -> exponent = d_2.b.fromJson(reader, customScalarAdapters)
          2 -> currency = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and no default is filled in for a missing value.
      return CardSelectorProductsQuery.Price(
        minorUnits = minorUnits!!,
        exponent = exponent!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: CardSelectorProductsQuery.Price
    ) {
      writer.y0("minorUnits")
      d_2.b.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.y0("exponent")
      d_2.b.toJson(writer, customScalarAdapters, value.exponent)
      writer.y0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  object DeliveryPrice : b_2<CardSelectorProductsQuery.DeliveryPrice> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "discountedFrom")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CardSelectorProductsQuery.DeliveryPrice {
      var amount: CardSelectorProductsQuery.Amount? = null
      var discountedFrom: CardSelectorProductsQuery.DiscountedFrom? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // amount is asserted non-null below, while discountedFrom may stay null.
          0 -> amount = d_2.c(Amount, true).fromJson(reader, customScalarAdapters)
          1 -> discountedFrom = d_2.b(d_2.c(DiscountedFrom, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CardSelectorProductsQuery.DeliveryPrice(
        amount = amount!!,
        discountedFrom = discountedFrom
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: CardSelectorProductsQuery.DeliveryPrice
    ) {
      writer.y0("amount")
      d_2.c(Amount, true).toJson(writer, customScalarAdapters, value.amount)
      writer.y0("discountedFrom")
      d_2.b(d_2.c(DiscountedFrom, true)).toJson(writer, customScalarAdapters,
          value.discountedFrom)
    }
  }

  object Amount : b_2<CardSelectorProductsQuery.Amount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads only __typename here, then hands the same object to the fragment adapter.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CardSelectorProductsQuery.Amount {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.s()
	  
	  // Relies on the rewind above, so __typename and the fragment fields come from one JSON
	  // object.
	  val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)
      return CardSelectorProductsQuery.Amount(
        __typename = __typename!!,
		amount = amount
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: CardSelectorProductsQuery.Amount
    ) {
      // No nested key is written for amount. The fragment adapter writes its fields into the same
      // object after __typename.
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      val amount  = value.amount
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, amount)
    }

  }

  object DiscountedFrom : b_2<CardSelectorProductsQuery.DiscountedFrom> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CardSelectorProductsQuery.DiscountedFrom {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.s()
	  // Same pattern as Amount: __typename is read first, then the fragment parses the rewound
	  // object.
	  val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)
      return CardSelectorProductsQuery.DiscountedFrom(
        __typename = __typename!!,
		amount = amount
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: CardSelectorProductsQuery.DiscountedFrom
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      val amount = value.amount
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, amount)
    }
  }
}
