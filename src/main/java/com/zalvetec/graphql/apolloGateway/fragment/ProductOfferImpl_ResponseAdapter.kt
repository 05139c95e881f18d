/*
 * Converts the ProductOffer fragment between JSON and its Kotlin model, in both directions, with
 * one Adapter object for each nested selection. ProductOffer.fromJson reads the top-level keys by
 * index and hands each nested value to its own adapter, wrapped in obj(), list() or nullable() as
 * the field's shape needs. The amount, limit, feature and plan wrappers read __typename, rewind,
 * and pass the same JSON object to a shared fragment adapter such as
 * AmountImpl_ResponseAdapter.Amount. toJson walks the same tree in the same order, writing each
 * name and then delegating the value. The adapters keep no mutable state; the one ordering rule is
 * that any adapter that rewinds must be handed a buffered reader through obj(true).
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters. Each one is a singleton whose only field is a fixed list of names, so the
 * same instance serves every call.
 */
public object ProductOfferImpl_ResponseAdapter {
  /**
   * Builds DeliveryPrice.discountedFrom. This adapter reads only __typename, and every other field
   * comes from the Amount fragment adapter, which reads the same JSON object a second time.
   */
  public object DiscountedFrom : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DiscountedFrom> {
    /**
     * Holds only __typename, which makes it index 0 in the when below. This list and the case
     * numbers must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DiscountedFrom {
      var __typename: String? = null
      // Walks the object's keys. Any selectName result other than 0 ends the loop, so this pass
      // leaves the fragment's fields alone. If __typename appears twice, the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again, this time as the fragment
      reader.rewind()
      // The rewind just above needs the buffered reader that DeliveryPrice supplies by calling
      // this adapter through obj(true). After it, the fragment adapter sees every key from the
      // start, __typename included.
      val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException if the key was absent, because the model
      // requires it.
      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DiscountedFrom(
        __typename = __typename!!,
        amount = amount
      )
    }

    /**
     * Writes only fields. The obj(true) wrapper at the call site opens and closes the surrounding
     * JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DiscountedFrom,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename. This rebuilds the
      // single flat object that fromJson took apart in two passes.
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Behaves the same as DiscountedFrom, but builds the model type used by
   * ReissueDeliveryPrice.discountedFrom.
   */
  public object DiscountedFrom1 : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DiscountedFrom1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DiscountedFrom1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again, this time as the fragment
      reader.rewind()
      // As in DiscountedFrom, this second pass depends on ReissueDeliveryPrice passing a buffered
      // reader through obj(true).
      val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DiscountedFrom1(
        __typename = __typename!!,
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DiscountedFrom1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Reads a price that has only an amount, unlike DeliveryPrice and ReissueDeliveryPrice, which
   * also carry discountedFrom.
   */
  public object ReissuePrice : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.ReissuePrice> {
    public val RESPONSE_NAMES: List<String> = listOf("amount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.ReissuePrice {
      var amount: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the amount object so that Amount2 can rewind over it, once for
          // __typename and once for the fragment.
          0 -> amount = Amount2.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // amount!! makes a response that lacks the amount key fail here.
      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.ReissuePrice(
        amount = amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.ReissuePrice,
    ) {
      writer.name("amount")
      // Uses the same buffered wrapper as fromJson, so the amount is written as its own nested
      // object.
      Amount2.obj(true).toJson(writer, customScalarAdapters,
          value.amount)
    }
  }

  /**
   * Builds ReissuePrice.amount by pairing __typename with the Amount fragment. It uses the same
   * two-pass read as DiscountedFrom.
   */
  public object Amount2 : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again, this time as the fragment
      reader.rewind()
      // Relies on the buffered reader that ReissuePrice provides through obj(true).
      val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount2(
        __typename = __typename!!,
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Reads the reissue delivery price: a required amount plus an optional discountedFrom. Neither
   * field rewinds at this level.
   */
  public object ReissueDeliveryPrice : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.ReissueDeliveryPrice> {
    /**
     * amount is index 0 and discountedFrom is index 1. The order of keys in the JSON does not
     * matter, because each key is dispatched by its position in this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "discountedFrom")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.ReissueDeliveryPrice {
      var amount: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount1? = null
      var discountedFrom: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DiscountedFrom1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Amount1.obj(true).fromJson(reader,
              customScalarAdapters)
          // nullable() turns a JSON null into Kotlin null, and a missing key also leaves the
          // variable null. Either way the result has discountedFrom = null.
          1 -> discountedFrom = DiscountedFrom1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only amount is checked with !!. discountedFrom may be null.
      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.ReissueDeliveryPrice(
        amount = amount!!,
        discountedFrom = discountedFrom
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.ReissueDeliveryPrice,
    ) {
      writer.name("amount")
      Amount1.obj(true).toJson(writer, customScalarAdapters,
          value.amount)
      writer.name("discountedFrom")
      // When discountedFrom is null, the nullable() wrapper writes a JSON null instead of an
      // object.
      DiscountedFrom1.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.discountedFrom)
    }
  }

  /**
   * Builds ReissueDeliveryPrice.amount by pairing __typename with the Amount fragment, using the
   * same two-pass read as DiscountedFrom.
   */
  public object Amount1 : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again, this time as the fragment
      reader.rewind()
      // Depends on ReissueDeliveryPrice calling this adapter through obj(true), so the rewind has
      // a buffer to replay.
      val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount1(
        __typename = __typename!!,
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Has the same shape as ReissueDeliveryPrice, but uses the Amount and DiscountedFrom adapters
   * and their model types.
   */
  public object DeliveryPrice : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DeliveryPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "discountedFrom")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DeliveryPrice {
      var amount: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount? = null
      var discountedFrom: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DiscountedFrom? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered, because Amount rewinds to hand its object to the fragment adapter.
          0 -> amount = Amount.obj(true).fromJson(reader,
              customScalarAdapters)
          1 -> discountedFrom = DiscountedFrom.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing amount throws here. A missing or null discountedFrom is kept as null.
      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DeliveryPrice(
        amount = amount!!,
        discountedFrom = discountedFrom
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DeliveryPrice,
    ) {
      writer.name("amount")
      Amount.obj(true).toJson(writer, customScalarAdapters,
          value.amount)
      writer.name("discountedFrom")
      DiscountedFrom.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.discountedFrom)
    }
  }

  /**
   * Pairs __typename with the ProductLimit fragment. ProductOffer calls it through
   * Limit.obj(true).list(), which buffers each array element separately so the rewind below can
   * replay it.
   */
  public object Limit : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Limit> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Limit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again, this time as the fragment
      reader.rewind()
      // Reads the same element again from its start, this time as a ProductLimit.
      val productLimit = ProductLimitImpl_ResponseAdapter.ProductLimit.fromJson(reader,
          customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Limit(
        __typename = __typename!!,
        productLimit = productLimit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Limit,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductLimitImpl_ResponseAdapter.ProductLimit.toJson(writer, customScalarAdapters,
          value.productLimit)
    }
  }

  /**
   * Pairs __typename with the Feature fragment, using the same buffered two-pass read as Limit,
   * one list element at a time.
   */
  public object Feature : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Feature> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Feature {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again, this time as the fragment
      reader.rewind()
      // Reads the same element again from its start, this time as the Feature fragment.
      val feature = FeatureImpl_ResponseAdapter.Feature.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Feature(
        __typename = __typename!!,
        feature = feature
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Feature,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureImpl_ResponseAdapter.Feature.toJson(writer, customScalarAdapters, value.feature)
    }
  }

  /**
   * Pairs __typename with the Plan fragment, using the same buffered two-pass read as Limit.
   */
  public object Plan : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Plan> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Plan {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again, this time as the fragment
      reader.rewind()
      // Reads the same element again from its start, this time as the Plan fragment.
      val plan = PlanImpl_ResponseAdapter.Plan.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Plan(
        __typename = __typename!!,
        plan = plan
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Plan,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlanImpl_ResponseAdapter.Plan.toJson(writer, customScalarAdapters, value.plan)
    }
  }

  /**
   * Reads a design entry field by field without rewinding, so ProductOffer can wrap it with plain
   * obj() instead of obj(true).
   */
  public object Design : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Design> {
    /**
     * Maps seven names to indices 0 to 6. For example, the key "modelUrl" gives 5 and is read with
     * NullableStringAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "imageUrl", "thumbnailUrl",
        "verticalImageUrl", "modelUrl", "default")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Design {
      var id: String? = null
      var name: String? = null
      var imageUrl: String? = null
      var thumbnailUrl: String? = null
      var verticalImageUrl: String? = null
      var modelUrl: String? = null
      var default: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> verticalImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // modelUrl is the only optional field here. A JSON null and a missing key both leave it
          // null.
          5 -> modelUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> default = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except modelUrl is forced with !!, so a response missing, say, thumbnailUrl
      // throws a NullPointerException here instead of producing a partial Design.
      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Design(
        id = id!!,
        name = name!!,
        imageUrl = imageUrl!!,
        thumbnailUrl = thumbnailUrl!!,
        verticalImageUrl = verticalImageUrl!!,
        modelUrl = modelUrl,
        default = default!!
      )
    }

    /**
     * Writes all seven keys in list order. A null modelUrl comes out as a JSON null, not as a
     * missing key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Design,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("thumbnailUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.name("verticalImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.verticalImageUrl)
      writer.name("modelUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelUrl)
      writer.name("default")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.default)
    }
  }

  /**
   * Builds DeliveryPrice.amount. It reads and writes the same way as Amount1 and Amount2 and
   * differs only in the model type it creates.
   */
  public object Amount : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again, this time as the fragment
      reader.rewind()
      // Relies on the buffered reader that DeliveryPrice provides through obj(true).
      val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount(
        __typename = __typename!!,
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Amount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * The top-level adapter for the fragment. It reads scalars directly and delegates each nested
   * selection. Only the element types whose adapters rewind get the buffered obj(true).
   */
  public object ProductOffer : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer> {
    /**
     * Fifteen names, indices 0 to 14. For example, "tier" is 12 and "subscriptionSchedule" is 14.
     * Each position must match its case number in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "tabName", "overview", "plans",
        "designs", "deliveryPrice", "reissueDeliveryPrice", "reissuePrice", "features", "limits",
        "default", "tier", "termsAndConditions", "subscriptionSchedule")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.ProductOffer {
      var id: String? = null
      var name: String? = null
      var tabName: String? = null
      var overview: String? = null
      var plans: List<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Plan>? = null
      var designs: List<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Design>? = null
      var deliveryPrice: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.DeliveryPrice? = null
      var reissueDeliveryPrice: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.ReissueDeliveryPrice? = null
      var reissuePrice: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.ReissuePrice? = null
      var features: List<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Feature>? = null
      var limits: List<com.zalvetec.graphql.apolloGateway.fragment.ProductOffer.Limit>? = null
      var default: Boolean? = null
      var tier: Int? = null
      var termsAndConditions: String? = null
      var subscriptionSchedule: String? = null
      // Consumes keys until selectName returns an index that has no case. A key that appears twice
      // keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tabName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> overview = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() applies the wrapped adapter to each array element, and obj(true) buffers each
          // plan object so Plan can rewind it. An empty array gives an empty list, which still
          // passes the !! check below.
          4 -> plans = Plan.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // Design never rewinds, so its elements are read without buffering.
          5 -> designs = Design.obj().list().fromJson(reader,
              customScalarAdapters)
          // The three price fields are optional, and none of them is forced with !! below. They
          // use plain obj() because their own adapters read straight through. Only the amount
          // objects nested inside them are buffered, within those adapters.
          6 -> deliveryPrice = DeliveryPrice.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> reissueDeliveryPrice = ReissueDeliveryPrice.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> reissuePrice = ReissuePrice.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> features = Feature.obj(true).list().fromJson(reader,
              customScalarAdapters)
          10 -> limits = Limit.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // default and tier are required, and tier is read as an Int.
          11 -> default = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> tier = IntAdapter.fromJson(reader, customScalarAdapters)
          // termsAndConditions and subscriptionSchedule accept JSON null, and stay null when the
          // key is absent.
          13 -> termsAndConditions = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> subscriptionSchedule = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Required fields are forced with !!, so a missing id, name, tabName, overview, plans,
      // designs, features, limits, default or tier throws here. The three prices,
      // termsAndConditions and subscriptionSchedule may be null.
      return com.zalvetec.graphql.apolloGateway.fragment.ProductOffer(
        id = id!!,
        name = name!!,
        tabName = tabName!!,
        overview = overview!!,
        plans = plans!!,
        designs = designs!!,
        deliveryPrice = deliveryPrice,
        reissueDeliveryPrice = reissueDeliveryPrice,
        reissuePrice = reissuePrice,
        features = features!!,
        limits = limits!!,
        default = default!!,
        tier = tier!!,
        termsAndConditions = termsAndConditions,
        subscriptionSchedule = subscriptionSchedule
      )
    }

    /**
     * Writes all fifteen keys in RESPONSE_NAMES order and never calls beginObject itself, so the
     * caller must already have opened the enclosing JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductOffer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tabName")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabName)
      writer.name("overview")
      StringAdapter.toJson(writer, customScalarAdapters, value.overview)
      writer.name("plans")
      // Uses the same wrapper chain as fromJson, so each plan is written as its own object holding
      // __typename followed by the Plan fragment's fields.
      Plan.obj(true).list().toJson(writer,
          customScalarAdapters, value.plans)
      writer.name("designs")
      Design.obj().list().toJson(writer, customScalarAdapters,
          value.designs)
      writer.name("deliveryPrice")
      // A null deliveryPrice is written as a JSON null through nullable(). The two reissue prices
      // below follow the same rule.
      DeliveryPrice.obj().nullable().toJson(writer, customScalarAdapters,
          value.deliveryPrice)
      writer.name("reissueDeliveryPrice")
      ReissueDeliveryPrice.obj().nullable().toJson(writer, customScalarAdapters,
          value.reissueDeliveryPrice)
      writer.name("reissuePrice")
      ReissuePrice.obj().nullable().toJson(writer, customScalarAdapters,
          value.reissuePrice)
      writer.name("features")
      Feature.obj(true).list().toJson(writer,
          customScalarAdapters, value.features)
      writer.name("limits")
      Limit.obj(true).list().toJson(writer,
          customScalarAdapters, value.limits)
      writer.name("default")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.default)
      writer.name("tier")
      // tier is a non-null Int, so it is always written as a number.
      IntAdapter.toJson(writer, customScalarAdapters, value.tier)
      writer.name("termsAndConditions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsAndConditions)
      writer.name("subscriptionSchedule")
      // Writes a JSON null when subscriptionSchedule is null, which fromJson reads back as null.
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.subscriptionSchedule)
    }
  }
}
