/*
 * Converts a Plan fragment between Apollo JSON responses and the generated Plan data classes, with
 * one nested adapter object per selection. Plan.fromJson reads scalars directly and passes nested
 * objects to Price, LockInPeriod, TrialPeriod and PromotionDiscount through obj(), which opens and
 * closes each nested JSON object around the call. PromotionDiscount reads its __typename, rewinds
 * the reader and reads the same object again through PromotionDiscountImpl_ResponseAdapter, so its
 * reader must support rewinding. Each toJson writes only names and values and leaves opening and
 * closing the object to its caller.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds no mutable state: every adapter keeps its partial values in locals inside each call.
 */
object PlanImpl_ResponseAdapter {
  object Plan : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Plan> {
    /**
     * selectName returns the position of a matched name, and fromJson's when branches are keyed to
     * these positions, so reordering or inserting a name here means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "interval", "intervalCount",
        "price", "trialPeriodDays", "discountPercentage", "lockInPeriod", "trialPeriod", "promotionDiscount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.Plan {
      // Every field starts null so that a field missing from the response can be detected. All of
      // them except _promotionDiscount are later forced non-null with !!, which throws if the
      // response left one out.
      var _id: String? = null
      var _name: String? = null
      var _interval: String? = null
      var _intervalCount: Int? = null
      var _price: com.zalvetec.graphql.apolloGateway.fragment.Plan.Price? = null
      var _trialPeriodDays: Int? = null
      var _discountPercentage: Int? = null
      var _lockInPeriod: com.zalvetec.graphql.apolloGateway.fragment.Plan.LockInPeriod? = null
      var _trialPeriod: com.zalvetec.graphql.apolloGateway.fragment.Plan.TrialPeriod? = null
      var _promotionDiscount: com.zalvetec.graphql.apolloGateway.fragment.Plan.PromotionDiscount? = null
      // Fields may arrive in any order, and a name seen twice keeps its last value. The loop exits
      // through the else branch once selectName yields no index in 0..9.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _interval = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _intervalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _price = Price.obj().fromJson(reader, customScalarAdapters)
          5 -> _trialPeriodDays = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _discountPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _lockInPeriod = LockInPeriod.obj().fromJson(reader, customScalarAdapters)
          8 -> _trialPeriod = TrialPeriod.obj().fromJson(reader, customScalarAdapters)
          // obj(true) asks for a buffered object reader, which the rewind in
          // PromotionDiscount.fromJson depends on. nullable() lets a JSON null through as a null
          // promotionDiscount.
          9 -> _promotionDiscount = PromotionDiscount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only promotionDiscount may be null here. For example, a response without trialPeriodDays
      // reaches _trialPeriodDays!! as null, and fromJson throws NullPointerException instead of
      // returning a partial Plan.
      return com.zalvetec.graphql.apolloGateway.fragment.Plan(
        _id!!,
        _name!!,
        _interval!!,
        _intervalCount!!,
        _price!!,
        _trialPeriodDays!!,
        _discountPercentage!!,
        _lockInPeriod!!,
        _trialPeriod!!,
        _promotionDiscount
      )
    }

    /**
     * Writes fields without beginObject or endObject, so it must run inside an object the caller
     * has already opened, as obj() does for the nested adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.zalvetec.graphql.apolloGateway.fragment.Plan) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("interval")
      StringAdapter.toJson(writer, customScalarAdapters, value.interval)
      writer.name("intervalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.intervalCount)
      writer.name("price")
      Price.obj().toJson(writer, customScalarAdapters, value.price)
      writer.name("trialPeriodDays")
      IntAdapter.toJson(writer, customScalarAdapters, value.trialPeriodDays)
      writer.name("discountPercentage")
      IntAdapter.toJson(writer, customScalarAdapters, value.discountPercentage)
      writer.name("lockInPeriod")
      LockInPeriod.obj().toJson(writer, customScalarAdapters, value.lockInPeriod)
      writer.name("trialPeriod")
      TrialPeriod.obj().toJson(writer, customScalarAdapters, value.trialPeriod)
      writer.name("promotionDiscount")
      // Uses the same obj(true).nullable() chain as fromJson, so a null promotionDiscount is
      // written as a JSON null rather than being left out.
      PromotionDiscount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.promotionDiscount)
    }
  }

  object PromotionDiscount : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Plan.PromotionDiscount> {
    /**
     * Only __typename is read here; every other field of the object is left to the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.Plan.PromotionDiscount {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // After the rewind, the fragment adapter sees the object starting from its first field, so
      // it can read its own fields no matter where __typename appeared.
      val promotionDiscount =
          PromotionDiscountImpl_ResponseAdapter.PromotionDiscount.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.fragment.Plan.PromotionDiscount(
        _typename!!,
        promotionDiscount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.zalvetec.graphql.apolloGateway.fragment.Plan.PromotionDiscount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // which gives one flat object instead of a nested one.
      PromotionDiscountImpl_ResponseAdapter.PromotionDiscount.toJson(writer, customScalarAdapters, value.promotionDiscount)
    }
  }

  /**
   * LockInPeriod and TrialPeriod have identical field lists and parsing, but each builds its own
   * Plan type, so a change to one does not carry over to the other.
   */
  object LockInPeriod : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Plan.LockInPeriod> {
    val RESPONSE_NAMES: List<String> = listOf("interval", "intervalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.Plan.LockInPeriod {
      var _interval: String? = null
      var _intervalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _interval = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _intervalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.fragment.Plan.LockInPeriod(
        _interval!!,
        _intervalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.zalvetec.graphql.apolloGateway.fragment.Plan.LockInPeriod) {
      writer.name("interval")
      StringAdapter.toJson(writer, customScalarAdapters, value.interval)
      writer.name("intervalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.intervalCount)
    }
  }

  object TrialPeriod : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Plan.TrialPeriod> {
    val RESPONSE_NAMES: List<String> = listOf("interval", "intervalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.Plan.TrialPeriod {
      var _interval: String? = null
      var _intervalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _interval = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _intervalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.fragment.Plan.TrialPeriod(
        _interval!!,
        _intervalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.zalvetec.graphql.apolloGateway.fragment.Plan.TrialPeriod) {
      writer.name("interval")
      StringAdapter.toJson(writer, customScalarAdapters, value.interval)
      writer.name("intervalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.intervalCount)
    }
  }

  object Price : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Plan.Price> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "minorUnits", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.Plan.Price {
      var _currency: String? = null
      var _minorUnits: Int? = null
      var _exponent: Int? = null
      // The labeled break leaves the while loop from inside when, the same as the plain break in
      // the other adapters.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For example, {"currency":"USD","minorUnits":1999,"exponent":2} gives Price("USD", 1999,
      // 2), while a response missing exponent throws at _exponent!!.
      return com.zalvetec.graphql.apolloGateway.fragment.Plan.Price(
        _currency!!,
        _minorUnits!!,
        _exponent!!
      )
    }

    /**
     * The output order is always currency, minorUnits, exponent, whatever order the fields were
     * read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.zalvetec.graphql.apolloGateway.fragment.Plan.Price) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }
}
