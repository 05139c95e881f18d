/*
 * Converts the subscription-limits query response between JSON and its Kotlin model, with one
 * adapter object per nesting level. Data reads the root field and hands it to
 * GetSubscriptionLimits, which reads status and type with enum adapters, productIDs with a
 * nullable string-list adapter and limit with the polymorphic Limit adapter. Limit reads
 * __typename first. It then rewinds the buffered reader and reads the same object again with the
 * fragment adapter whose type matches: unit counts or monetary amounts. Monetary amounts use three
 * identical adapters for max, used and remaining money, and a missing required field fails at its
 * !! check.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitStatus
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitType
import com.zalvetec.graphql.clientOrchestrator.type.adapter.SubscriptionLimitStatus_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.type.adapter.SubscriptionLimitType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes


/**
 * Groups the adapters. Each nested object reads and writes only the fields of one level and never
 * opens or closes its own JSON object; the obj() wrapper that callers apply does that.
 */
object GetSubscriptionLimitsQuery_ResponseAdapter {
  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.Data]
   */
  object Data : Adapter<GetSubscriptionLimitsQuery.Data> {
    /**
     * The position of a name in this list is the case number selectName returns, so reordering
     * names means renumbering the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("getSubscriptionLimits")

    /**
     * Reads fields by name until selectName returns something other than a listed index; if a name
     * appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.Data {
      var _getSubscriptionLimits: GetSubscriptionLimitsQuery.GetSubscriptionLimits? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the reader enters and leaves the nested JSON object
          // around its fields.
          0 -> _getSubscriptionLimits = GetSubscriptionLimits.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException when the response lacked getSubscriptionLimits, because
      // Data requires it.
      return GetSubscriptionLimitsQuery.Data(
        getSubscriptionLimits = _getSubscriptionLimits!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.Data) {
      writer.name("getSubscriptionLimits")
      // obj() writes the braces around the nested fields, which GetSubscriptionLimits.toJson does
      // not emit itself.
      GetSubscriptionLimits.obj().toJson(writer, customScalarAdapters, value.getSubscriptionLimits)
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.GetSubscriptionLimits]
   */
  object GetSubscriptionLimits : Adapter<GetSubscriptionLimitsQuery.GetSubscriptionLimits> {
    /**
     * Same index-to-branch mapping: 0 status, 1 productIDs, 2 type, 3 limit.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "productIDs", "type", "limit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.GetSubscriptionLimits {
      var _status: SubscriptionLimitStatus? = null
      var _productIDs: List<String>? = null
      var _type: SubscriptionLimitType? = null
      var _limit: GetSubscriptionLimitsQuery.Limit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = SubscriptionLimitStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // productIDs may be JSON null; nullable() yields null for it, while list() reads every
          // element as a non-null string.
          1 -> _productIDs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = SubscriptionLimitType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole limit object so Limit.fromJson can rewind and read it a
          // second time for its fragment fields.
          3 -> _limit = Limit.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only productIDs may stay null; a missing status, type or limit throws here.
      return GetSubscriptionLimitsQuery.GetSubscriptionLimits(
        status = _status!!,
        productIDs = _productIDs,
        type = _type!!,
        limit = _limit!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.GetSubscriptionLimits) {
      writer.name("status")
      SubscriptionLimitStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("productIDs")
      // Writes JSON null when productIDs is null, so the key is always present.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.productIDs)
      writer.name("type")
      SubscriptionLimitType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("limit")
      // The wrapper writes the braces around __typename and the fragment fields that Limit.toJson
      // emits into that same object.
      Limit.obj(true).toJson(writer, customScalarAdapters, value.limit)
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.Limit]
   */
  object Limit : Adapter<GetSubscriptionLimitsQuery.Limit> {
    /**
     * Only __typename is selected on this first pass; fragment fields are read on later passes
     * after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.Limit {
      var _onSubscriptionLimitUnit: GetSubscriptionLimitsQuery.OnSubscriptionLimitUnit? = null
      var _onSubscriptionLimitMonetary: GetSubscriptionLimitsQuery.OnSubscriptionLimitMonetary? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name no fragment can be chosen, so parsing fails with IllegalStateException
      // instead of returning an empty Limit.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // evaluate is true when __typename is one of the listed types. For example, __typename
      // "SubscriptionLimitUnit" fills only onSubscriptionLimitUnit and leaves
      // onSubscriptionLimitMonetary null, and a type name in neither list leaves both null.
      if (possibleTypes("SubscriptionLimitUnit").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null)) {
        // The first pass already consumed the object, so rewind goes back to its start before
        // OnSubscriptionLimitUnit picks out max, used and remaining.
        reader.rewind()
        _onSubscriptionLimitUnit = OnSubscriptionLimitUnit.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SubscriptionLimitMonetary").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null)) {
        // Each fragment check rewinds on its own, so this read does not depend on whether the unit
        // branch ran.
        reader.rewind()
        _onSubscriptionLimitMonetary = OnSubscriptionLimitMonetary.fromJson(reader, customScalarAdapters)
      }
      // __typename is smart-cast to non-null by the check above.
      return GetSubscriptionLimitsQuery.Limit(
          onSubscriptionLimitUnit = _onSubscriptionLimitUnit,
          onSubscriptionLimitMonetary = _onSubscriptionLimitMonetary,
          __typename = __typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.Limit) {
      // Fragment fields follow __typename inside the same JSON object with no wrapping key, just
      // as fromJson read them from that object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so a Limit with neither fragment serializes as just its
      // __typename.
      value.onSubscriptionLimitUnit?.let { OnSubscriptionLimitUnit.toJson(writer, customScalarAdapters,
          it) }
      value.onSubscriptionLimitMonetary?.let { OnSubscriptionLimitMonetary.toJson(writer, customScalarAdapters,
          it) }
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.OnSubscriptionLimitUnit]
   */
  object OnSubscriptionLimitUnit : Adapter<GetSubscriptionLimitsQuery.OnSubscriptionLimitUnit>
      {
    val RESPONSE_NAMES: List<String> = listOf("max", "used", "remaining")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.OnSubscriptionLimitUnit {
      var _max: Int? = null
      var _used: Int? = null
      var _remaining: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _max = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _used = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _remaining = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three counts are required; if any is absent, its !! throws.
      return GetSubscriptionLimitsQuery.OnSubscriptionLimitUnit(
        max = _max!!,
        used = _used!!,
        remaining = _remaining!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.OnSubscriptionLimitUnit) {
      writer.name("max")
      IntAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("used")
      IntAdapter.toJson(writer, customScalarAdapters, value.used)
      writer.name("remaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.remaining)
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.OnSubscriptionLimitMonetary]
   */
  object OnSubscriptionLimitMonetary : Adapter<GetSubscriptionLimitsQuery.OnSubscriptionLimitMonetary>
      {
    val RESPONSE_NAMES: List<String> = listOf("maxMoney", "usedMoney", "remainingMoney")

    /**
     * Each money value is a nested JSON object, so each one is read through obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.OnSubscriptionLimitMonetary {
      var _maxMoney: GetSubscriptionLimitsQuery.MaxMoney? = null
      var _usedMoney: GetSubscriptionLimitsQuery.UsedMoney? = null
      var _remainingMoney: GetSubscriptionLimitsQuery.RemainingMoney? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxMoney = MaxMoney.obj().fromJson(reader, customScalarAdapters)
          1 -> _usedMoney = UsedMoney.obj().fromJson(reader, customScalarAdapters)
          2 -> _remainingMoney = RemainingMoney.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three amounts are required, and each amount in turn needs minorUnits, currency and
      // exponent.
      return GetSubscriptionLimitsQuery.OnSubscriptionLimitMonetary(
        maxMoney = _maxMoney!!,
        usedMoney = _usedMoney!!,
        remainingMoney = _remainingMoney!!
      )
    }

    /**
     * Each amount gets its own key and a nested object written by obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.OnSubscriptionLimitMonetary) {
      writer.name("maxMoney")
      MaxMoney.obj().toJson(writer, customScalarAdapters, value.maxMoney)
      writer.name("usedMoney")
      UsedMoney.obj().toJson(writer, customScalarAdapters, value.usedMoney)
      writer.name("remainingMoney")
      RemainingMoney.obj().toJson(writer, customScalarAdapters, value.remainingMoney)
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.MaxMoney]
   */
  object MaxMoney : Adapter<GetSubscriptionLimitsQuery.MaxMoney> {
    /**
     * MaxMoney, UsedMoney and RemainingMoney share this field list and logic but return distinct
     * model types, so a change made in one does not reach the other two.
     */
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.MaxMoney {
      var _minorUnits: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the three fields is required; an absent one throws at its !! check.
      return GetSubscriptionLimitsQuery.MaxMoney(
        minorUnits = _minorUnits!!,
        currency = _currency!!,
        exponent = _exponent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.MaxMoney) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.UsedMoney]
   */
  object UsedMoney : Adapter<GetSubscriptionLimitsQuery.UsedMoney> {
    /**
     * Same field list as MaxMoney; the when branches depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.UsedMoney {
      var _minorUnits: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubscriptionLimitsQuery.UsedMoney(
        minorUnits = _minorUnits!!,
        currency = _currency!!,
        exponent = _exponent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.UsedMoney) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.RemainingMoney]
   */
  object RemainingMoney : Adapter<GetSubscriptionLimitsQuery.RemainingMoney> {
    /**
     * Third copy of the money layout, producing RemainingMoney.
     */
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.RemainingMoney {
      var _minorUnits: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubscriptionLimitsQuery.RemainingMoney(
        minorUnits = _minorUnits!!,
        currency = _currency!!,
        exponent = _exponent!!
      )
    }

    /**
     * Writes fields in RESPONSE_NAMES order; fromJson does not rely on that order because it
     * matches fields by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.RemainingMoney) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }
}
