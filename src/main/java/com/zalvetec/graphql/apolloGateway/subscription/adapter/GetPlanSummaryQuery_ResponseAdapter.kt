/*
 * Converts the JSON response of GetPlanSummaryQuery to and from its Kotlin model classes, with one
 * adapter object per nested selection. Reading starts at Data and descends through customer and
 * home address, then through products, plan summary, product, design, plan, price and delivery,
 * with each nested adapter handed the same reader. Each fromJson gathers fields into local
 * nullable variables, then builds the model, asserting the required fields with `!!`. Disclaimer,
 * Price and Price1 read `__typename`, rewind their buffered object and pass it to a fragment
 * adapter, so every call site wraps them with `obj(true)`. Each toJson writes the same keys in the
 * same order.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "REDUNDANT_RETURN_TYPE_QUALIFIER",
  "REDUNDANT_LABEL",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
)

package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery
import com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderTextImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.PlanInterval_ResponseAdapter

/**
 * The nested adapters hold no mutable state; their only fields are fixed name lists, so one
 * instance serves every parse.
 */
public object GetPlanSummaryQuery_ResponseAdapter {

  public object Data : Adapter<GetPlanSummaryQuery.Data> {
    /**
     * The position of each name in this list is the index that `selectName` returns, and the
     * `when` branches below depend on it. Reorder the list only together with those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer", "products")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.Data {
      // Locals start as null so that, after the loop, a key that never appeared can be told apart
      // from one that was read.
      var customer: com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.Customer? =
          null
      var products: com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.Products? =
          null

      // The loop runs until `selectName` returns a value that matches no branch, which ends the
      // object. If a key is repeated, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `nullable()` accepts a JSON null and stores null. `obj()` reads the braces around the
          // customer object.
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // There is no `nullable()` wrapper here, so products must be an actual object.
          1 -> products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing `products` key makes `products!!` throw a NullPointerException here. A missing
      // `customer` key just leaves the field null.
      return GetPlanSummaryQuery.Data(
        customer = customer,
        products = products!!
      )
    }

    /**
     * Writes names and values only; the writer must already be inside an open JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.Data,
    ) {
      writer.name("customer")
      // A null customer is written as an explicit JSON null, so the `customer` key is always
      // present.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)

      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * The customer object has one optional field: `homeAddress` ends up null whether the key is
   * absent or holds null.
   */
  public object Customer : Adapter<GetPlanSummaryQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("homeAddress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.Customer {
      var homeAddress: com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.HomeAddress?
          = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> homeAddress = HomeAddress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetPlanSummaryQuery.Customer(
        homeAddress = homeAddress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.Customer,
    ) {
      writer.name("homeAddress")
      HomeAddress.obj().nullable().toJson(writer, customScalarAdapters,
          value.homeAddress)
    }
  }

  public object HomeAddress : Adapter<GetPlanSummaryQuery.HomeAddress> {
    /**
     * The eight keys map to indices 0 to 7 in the `when` below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "houseNumber",
      "addressLine1",
      "addressLine2",
      "city",
      "postCode",
      "region",
      "state",
      "country"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.HomeAddress {
      var houseNumber: kotlin.String? = null
      var addressLine1: kotlin.String? = null
      var addressLine2: kotlin.String? = null
      var city: kotlin.String? = null
      var postCode: kotlin.String? = null
      var region: kotlin.String? = null
      var state: kotlin.String? = null
      var country: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> houseNumber = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> addressLine1 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> addressLine2 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // `postCode` is the only address field read with the non-null StringAdapter. For
          // example, `{"city":"X"}` with no postCode parses the city and then fails at
          // `postCode!!`, even though homeAddress itself is optional.
          4 -> postCode = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> region = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> state = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> country = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetPlanSummaryQuery.HomeAddress(
        houseNumber = houseNumber,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        city = city,
        postCode = postCode!!,
        region = region,
        state = state,
        country = country
      )
    }

    /**
     * Every key is written, nulls included, so the output always carries all eight address keys in
     * list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.HomeAddress,
    ) {
      writer.name("houseNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.houseNumber)

      writer.name("addressLine1")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.addressLine1)

      writer.name("addressLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.addressLine2)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("postCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postCode)

      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * Both of the products object's children are required, and neither accepts null.
   */
  public object Products : Adapter<GetPlanSummaryQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("planSummary", "product")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.Products {
      var planSummary: com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.PlanSummary?
          = null
      var product: com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> planSummary = PlanSummary.obj().fromJson(reader, customScalarAdapters)
          1 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either key is absent, the `!!` here throws, even when the other key was read.
      return GetPlanSummaryQuery.Products(
        planSummary = planSummary!!,
        product = product!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.Products,
    ) {
      writer.name("planSummary")
      PlanSummary.obj().toJson(writer, customScalarAdapters, value.planSummary)

      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * `description`, `cta` and `disclaimer` are required, while `availablePaymentMethods` may be
   * absent or null.
   */
  public object PlanSummary : Adapter<GetPlanSummaryQuery.PlanSummary> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "availablePaymentMethods", "cta",
        "disclaimer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.PlanSummary {
      var description: kotlin.String? = null
      var availablePaymentMethods: com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.AvailablePaymentMethods?
          = null
      var cta: kotlin.String? = null
      var disclaimer: com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.Disclaimer? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> availablePaymentMethods = AvailablePaymentMethods.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> cta = StringAdapter.fromJson(reader, customScalarAdapters)
          // `obj(true)` buffers the whole disclaimer object so that Disclaimer.fromJson can rewind
          // and read it a second time. A plain `obj()` streams the object and cannot be re-read.
          3 -> disclaimer = Disclaimer.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlanSummaryQuery.PlanSummary(
        description = description!!,
        availablePaymentMethods = availablePaymentMethods,
        cta = cta!!,
        disclaimer = disclaimer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.PlanSummary,
    ) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("availablePaymentMethods")
      AvailablePaymentMethods.obj().nullable().toJson(writer,
          customScalarAdapters, value.availablePaymentMethods)

      writer.name("cta")
      StringAdapter.toJson(writer, customScalarAdapters, value.cta)

      writer.name("disclaimer")
      Disclaimer.obj(true).toJson(writer, customScalarAdapters, value.disclaimer)
    }
  }

  /**
   * Only `__typename` is read directly here; every other disclaimer field comes from the
   * PlaceholderText fragment adapter, which reads the same object.
   */
  public object Disclaimer : Adapter<GetPlanSummaryQuery.Disclaimer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.Disclaimer {
      var __typename: kotlin.String? = null

      // Keys other than `__typename` are left for the fragment adapter's pass over the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the reader to the start of the buffered object. Without it, the fragment
      // adapter would start at the end of the object and find none of its fields. This only works
      // because the caller wraps this adapter with `obj(true)`.
      reader.rewind()
      val placeholderText =
          PlaceholderTextImpl_ResponseAdapter.PlaceholderText.fromJson(reader,
          customScalarAdapters)
      return GetPlanSummaryQuery.Disclaimer(
        __typename = __typename!!,
        placeholderText = placeholderText
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.Disclaimer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its own fields into the same open object, right after
      // `__typename`. The result is one flat JSON object rather than a nested one.
      PlaceholderTextImpl_ResponseAdapter.PlaceholderText.toJson(writer,
          customScalarAdapters, value.placeholderText)
    }
  }

  /**
   * `items` is a required list and `defaultPaymentMethodId` is optional. For example,
   * `{"items":[],"defaultPaymentMethodId":null}` yields an empty list and a null id.
   */
  public object AvailablePaymentMethods : Adapter<GetPlanSummaryQuery.AvailablePaymentMethods> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "defaultPaymentMethodId")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.AvailablePaymentMethods {
      var items: kotlin.collections.List<com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.Item>? =
          null
      var defaultPaymentMethodId: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `list()` reads a JSON array and passes each element through `Item.obj(false)`. This
          // wrapper does not buffer, because Item never rewinds. Elements have no `nullable()`
          // wrapper, so an array entry of null is not accepted.
          0 -> items = Item.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> defaultPaymentMethodId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetPlanSummaryQuery.AvailablePaymentMethods(
        items = items!!,
        defaultPaymentMethodId = defaultPaymentMethodId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.AvailablePaymentMethods,
    ) {
      writer.name("items")
      // The list is written back as a JSON array in its current element order.
      Item.obj(false).list().toJson(writer, customScalarAdapters, value.items)

      writer.name("defaultPaymentMethodId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.defaultPaymentMethodId)
    }
  }

  /**
   * All four item fields are required strings, so an item missing any of them fails at the
   * constructor below.
   */
  public object Item : Adapter<GetPlanSummaryQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "imageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.Item {
      var id: kotlin.String? = null
      var name: kotlin.String? = null
      var description: kotlin.String? = null
      var imageUrl: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The `!!` checks run in declaration order, so with several keys missing, the exception
      // always comes from `id` first.
      return GetPlanSummaryQuery.Item(
        id = id!!,
        name = name!!,
        description = description!!,
        imageUrl = imageUrl!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.Item,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Both name and design are required. Design carries the nested plan that holds the pricing.
   */
  public object Product : Adapter<GetPlanSummaryQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "design")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.Product {
      var name: kotlin.String? = null
      var design: com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.Design? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> design = Design.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlanSummaryQuery.Product(
        name = name!!,
        design = design!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.Product,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("design")
      Design.obj().toJson(writer, customScalarAdapters, value.design)
    }
  }

  /**
   * The design object requires its name, image URL and plan.
   */
  public object Design : Adapter<GetPlanSummaryQuery.Design> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "imageUrl", "plan")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.Design {
      var name: kotlin.String? = null
      var imageUrl: kotlin.String? = null
      var plan: com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.Plan? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> plan = Plan.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlanSummaryQuery.Design(
        name = name!!,
        imageUrl = imageUrl!!,
        plan = plan!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.Design,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("plan")
      Plan.obj().toJson(writer, customScalarAdapters, value.plan)
    }
  }

  /**
   * Only `interval` is optional. The id, price and delivery must all be present.
   */
  public object Plan : Adapter<GetPlanSummaryQuery.Plan> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "interval", "price", "delivery")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.Plan {
      var id: kotlin.String? = null
      var interval: com.zalvetec.graphql.apolloGateway.type.PlanInterval? = null
      var price: com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.Price? = null
      var delivery: com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.Delivery? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The interval is decoded by the PlanInterval enum adapter; `nullable()` lets a JSON
          // null through as a null interval.
          1 -> interval = PlanInterval_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Price rewinds its own object to read the Amount fragment, so it needs the buffering
          // `obj(true)` wrapper.
          2 -> price = Price.obj(true).fromJson(reader, customScalarAdapters)
          3 -> delivery = Delivery.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `price!!` and `delivery!!` throw when those keys were absent, while a missing interval
      // simply stays null.
      return GetPlanSummaryQuery.Plan(
        id = id!!,
        interval = interval,
        price = price!!,
        delivery = delivery!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.Plan,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("interval")
      PlanInterval_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.interval)

      writer.name("price")
      Price.obj(true).toJson(writer, customScalarAdapters, value.price)

      writer.name("delivery")
      Delivery.obj().toJson(writer, customScalarAdapters, value.delivery)
    }
  }

  /**
   * Follows the same two-pass pattern as Disclaimer: it reads `__typename` first, then rewinds so
   * the Amount fragment adapter can read the amount fields from the same object.
   */
  public object Price : Adapter<GetPlanSummaryQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.Price {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind depends on the `Price.obj(true)` call in Plan. Under an unbuffered wrapper
      // there would be nothing to rewind into.
      reader.rewind()
      val amount =
          com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter.Amount.fromJson(reader,
          customScalarAdapters)
      return GetPlanSummaryQuery.Price(
        __typename = __typename!!,
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.Price,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Amount's fields are written into the same object as `__typename`, which matches the flat
      // shape that fromJson reads.
      com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter.Amount.toJson(writer,
          customScalarAdapters, value.amount)
    }
  }

  /**
   * The delivery object holds only its price, which is required.
   */
  public object Delivery : Adapter<GetPlanSummaryQuery.Delivery> {
    public val RESPONSE_NAMES: List<String> = listOf("price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.Delivery {
      var price: com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery.Price1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is needed here too, because Price1 rewinds to read the Amount fragment.
          0 -> price = Price1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlanSummaryQuery.Delivery(
        price = price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.Delivery,
    ) {
      writer.name("price")
      Price1.obj(true).toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Has the same shape and steps as Price but builds the separate model class Price1, so a change
   * to one does not carry over to the other.
   */
  public object Price1 : Adapter<GetPlanSummaryQuery.Price1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlanSummaryQuery.Price1 {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered object, which was wrapped by `obj(true)` in Delivery,
      // so the Amount fragment can read the fields that this loop skipped over.
      reader.rewind()
      val amount =
          com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter.Amount.fromJson(reader,
          customScalarAdapters)
      return GetPlanSummaryQuery.Price1(
        __typename = __typename!!,
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlanSummaryQuery.Price1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter.Amount.toJson(writer,
          customScalarAdapters, value.amount)
    }
  }
}
