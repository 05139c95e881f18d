/*
 * Converts the JSON response of the card selector products query into CardSelectorProductsQuery
 * model objects and back. Data reads the customer, Customer reads its product list, and each
 * Product reads strings, a tier, lists of designs and plans, and an optional delivery price, with
 * every nested object handled by its own adapter here. Each fromJson collects fields into local
 * nulls as selectName reports them, then builds the model, using !! on required fields so a
 * missing one throws. Amount and DiscountedFrom read __typename, rewind, and hand the same object
 * to the shared amount fragment adapter, while each toJson writes its keys in a fixed order.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.CardSelectorProductsQuery
import com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * Holds one stateless adapter object per response type. They call each other through the obj(),
 * list() and nullable() wrappers, which handle the surrounding JSON object, array or null around
 * each nested call.
 */
object CardSelectorProductsQuery_ResponseAdapter {
  object Data : Adapter<CardSelectorProductsQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * depend on this order. Adding a field means appending a name and a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): CardSelectorProductsQuery.Data {
      var customer: CardSelectorProductsQuery.Customer? = null
      // The loop ends on the first selectName result that has no branch. If "customer" is missing, the
      // field stays null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null customer before obj() would try to open an
          // object.
          0 -> customer =
              Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CardSelectorProductsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardSelectorProductsQuery.Data
    ) {
      writer.name("customer")
      // nullable() writes a JSON null when customer is null, so the customer key is always present
      // in the output.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<CardSelectorProductsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardSelectorProductsQuery.Customer {
      var products: List<CardSelectorProductsQuery.Product>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads each array element through Product.obj(). products is not wrapped in
          // nullable(), and its value is asserted non-null when the Customer is built.
          0 -> products = Product.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // products!! throws if the response had no products key, so a customer without one fails the
      // whole parse.
      return CardSelectorProductsQuery.Customer(
        products = products!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardSelectorProductsQuery.Customer
    ) {
      writer.name("products")
      Product.obj().list().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Product : Adapter<CardSelectorProductsQuery.Product> {
    /**
     * These seven names map to indices 0 to 6, and fields may arrive in any order. For example,
     * {"tier": 2, "name": "A"} gives index 3 and then 0, filling tier first and then name.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "tabName", "overview", "tier",
        "designs", "plans", "deliveryPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardSelectorProductsQuery.Product {
      var name: String? = null
      var tabName: String? = null
      var overview: String? = null
      var tier: Int? = null
      var designs: List<CardSelectorProductsQuery.Design>? = null
      var plans: List<CardSelectorProductsQuery.Plan>? = null
      var deliveryPrice: CardSelectorProductsQuery.DeliveryPrice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tabName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> overview = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> tier = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> designs = Design.obj().list().fromJson(reader, customScalarAdapters)
          5 -> plans = Plan.obj().list().fromJson(reader, customScalarAdapters)
          // deliveryPrice is the only Product field wrapped in nullable(), so a JSON null here
          // yields a null field instead of an error.
          6 -> deliveryPrice = DeliveryPrice.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the six !! asserts throws when its key was absent, which aborts the whole response
      // parse. deliveryPrice passes through as read.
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
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardSelectorProductsQuery.Product
    ) {
      // Keys are written in RESPONSE_NAMES order. The enclosing obj() wrapper opens and closes the
      // JSON object around these calls.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tabName")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabName)
      writer.name("overview")
      StringAdapter.toJson(writer, customScalarAdapters, value.overview)
      writer.name("tier")
      IntAdapter.toJson(writer, customScalarAdapters, value.tier)
      writer.name("designs")
      Design.obj().list().toJson(writer, customScalarAdapters, value.designs)
      writer.name("plans")
      Plan.obj().list().toJson(writer, customScalarAdapters, value.plans)
      writer.name("deliveryPrice")
      DeliveryPrice.obj().nullable().toJson(writer, customScalarAdapters,
          value.deliveryPrice)
    }
  }

  object Design : Adapter<CardSelectorProductsQuery.Design> {
    /**
     * All three Design fields are required strings, so any absent one makes the matching !! below
     * throw.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "verticalImageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardSelectorProductsQuery.Design {
      var id: String? = null
      var name: String? = null
      var verticalImageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> verticalImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CardSelectorProductsQuery.Design(
        id = id!!,
        name = name!!,
        verticalImageUrl = verticalImageUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardSelectorProductsQuery.Design
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("verticalImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.verticalImageUrl)
    }
  }

  object Plan : Adapter<CardSelectorProductsQuery.Plan> {
    /**
     * interval is kept as a plain String. No check here limits it to particular values.
     */
    val RESPONSE_NAMES: List<String> = listOf("interval", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardSelectorProductsQuery.Plan {
      var interval: String? = null
      var price: CardSelectorProductsQuery.Price? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> interval = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike deliveryPrice, price is not wrapped in nullable(), and it is asserted non-null
          // below.
          1 -> price = Price.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CardSelectorProductsQuery.Plan(
        interval = interval!!,
        price = price!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardSelectorProductsQuery.Plan
    ) {
      writer.name("interval")
      StringAdapter.toJson(writer, customScalarAdapters, value.interval)
      writer.name("price")
      // Price.obj() has no nullable() wrapper, so value.price is always written as an object and
      // never as null.
      Price.obj().toJson(writer, customScalarAdapters, value.price)
    }
  }

  object Price : Adapter<CardSelectorProductsQuery.Price> {
    /**
     * minorUnits, exponent and currency are stored exactly as read. No arithmetic combines them in
     * this adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "exponent", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardSelectorProductsQuery.Price {
      var minorUnits: Int? = null
      var exponent: Int? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CardSelectorProductsQuery.Price(
        minorUnits = minorUnits!!,
        exponent = exponent!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardSelectorProductsQuery.Price
    ) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  object DeliveryPrice : Adapter<CardSelectorProductsQuery.DeliveryPrice> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "discountedFrom")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardSelectorProductsQuery.DeliveryPrice {
      var amount: CardSelectorProductsQuery.Amount? = null
      var discountedFrom: CardSelectorProductsQuery.DiscountedFrom? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the amount object, which lets Amount.fromJson rewind and read the
          // same object a second time through the fragment adapter.
          0 -> amount = Amount.obj(true).fromJson(reader, customScalarAdapters)
          // discountedFrom is buffered like amount but may be JSON null. In that case it stays
          // null and is passed to the model as null.
          1 -> discountedFrom = DiscountedFrom.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // amount is required and asserted with !!, while discountedFrom may be null.
      return CardSelectorProductsQuery.DeliveryPrice(
        amount = amount!!,
        discountedFrom = discountedFrom
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardSelectorProductsQuery.DeliveryPrice
    ) {
      writer.name("amount")
      Amount.obj(true).toJson(writer, customScalarAdapters, value.amount)
      writer.name("discountedFrom")
      DiscountedFrom.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.discountedFrom)
    }
  }

  object Amount : Adapter<CardSelectorProductsQuery.Amount> {
    /**
     * Only __typename is read directly here. The fields of the amount itself are left to the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardSelectorProductsQuery.Amount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
	  
	  // The fragment adapter reads the same object again from its first key, using the reader
	  // rewound just above.
	  val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)
      return CardSelectorProductsQuery.Amount(
        __typename = __typename!!,
		amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardSelectorProductsQuery.Amount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written for amount itself. Whatever the fragment adapter writes goes into the
      // same object, right after __typename.
      val amount  = value.amount
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, amount)
    }

  }

  object DiscountedFrom : Adapter<CardSelectorProductsQuery.DiscountedFrom> {
    /**
     * Works the same way as Amount: it reads __typename, rewinds the buffered reader, and lets the
     * shared fragment adapter fill amount from the same object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CardSelectorProductsQuery.DiscountedFrom {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
	  // Uses the same fragment adapter as Amount, so DiscountedFrom and Amount hold amount values
	  // of one type.
	  val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)
      return CardSelectorProductsQuery.DiscountedFrom(
        __typename = __typename!!,
		amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardSelectorProductsQuery.DiscountedFrom
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val amount = value.amount
      // The fragment's output goes into this object after __typename, with no key of its own for
      // amount.
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, amount)
    }
  }
}
