package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitStatus
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitType
import com.zalvetec.graphql.clientOrchestrator.type.adapter.SubscriptionLimitStatus_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.type.adapter.SubscriptionLimitType_ResponseAdapter

import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.l_2

import va.JsonReader
import va.JsonWriter

/**
 * Adapters for the getSubscriptionLimits response, one per selection level. Each fromJson accepts
 * fields in any order, and each toJson writes them in RESPONSE_NAMES order.
 */
object GetSubscriptionLimitsQuery_ResponseAdapter {
  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.Data]
   */
  object Data : Adapter<GetSubscriptionLimitsQuery.Data> {
    /**
     * The position in this list is the index selectName returns, so its order must match the when
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("getSubscriptionLimits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.Data {
      var _getSubscriptionLimits: GetSubscriptionLimitsQuery.GetSubscriptionLimits? = null
      while (true) {
        // Any result other than 0 ends the loop, which closes out this object once no listed field
        // remains.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getSubscriptionLimits = Adapters.obj(GetSubscriptionLimits).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException when the field was absent or null, so a missing
      // getSubscriptionLimits fails the whole parse.
      return GetSubscriptionLimitsQuery.Data(
        getSubscriptionLimits = _getSubscriptionLimits!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.Data) {
      writer.name("getSubscriptionLimits")
      Adapters.obj(GetSubscriptionLimits).toJson(writer, customScalarAdapters, value.getSubscriptionLimits)
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.GetSubscriptionLimits]
   */
  object GetSubscriptionLimits : Adapter<GetSubscriptionLimitsQuery.GetSubscriptionLimits> {
    /**
     * Indices 0 to 3 map to the when branches below, so reordering this list without the branches
     * swaps fields.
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
          // productIDs is the only optional field at this level, and a JSON null and an absent key
          // both leave it null.
          1 -> _productIDs = Adapters.nullable(Adapters.list(Adapters.stringAdapter)).fromJson(reader, customScalarAdapters)
          2 -> _type = SubscriptionLimitType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Limit's fromJson rewinds the reader, and this is the only obj call here that passes
          // true; toJson keeps the same pairing.
          3 -> _limit = Adapters.obj(Limit, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status, type and limit are required, so any one missing throws here instead of yielding a
      // partial object.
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
      Adapters.nullable(Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.productIDs)
      writer.name("type")
      SubscriptionLimitType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("limit")
      Adapters.obj(Limit, true).toJson(writer, customScalarAdapters, value.limit)
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.Limit]
   */
  object Limit : Adapter<GetSubscriptionLimitsQuery.Limit> {
    /**
     * Only __typename is selected on this first pass; the fragment fields are read after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.Limit {
      var _onSubscriptionLimitUnit: GetSubscriptionLimitsQuery.OnSubscriptionLimitUnit? = null
      var _onSubscriptionLimitMonetary: GetSubscriptionLimitsQuery.OnSubscriptionLimitMonetary? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename neither fragment can be chosen, so parsing stops with
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The two checks are independent, so both fragments, one or neither may be filled; a
      // typename matching neither still returns a Limit with both null.
      if (l_2.b(l_2.d("SubscriptionLimitUnit"),
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null)) {
        // __typename has already been consumed, so the reader goes back to the object's start for
        // the fragment adapter to read it again.
        reader.rewind()
        _onSubscriptionLimitUnit = OnSubscriptionLimitUnit.fromJson(reader, customScalarAdapters)
      }
      if (l_2.b(l_2.d("SubscriptionLimitMonetary"),
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null)) {
        reader.rewind()
        _onSubscriptionLimitMonetary = OnSubscriptionLimitMonetary.fromJson(reader, customScalarAdapters)
      }
      return GetSubscriptionLimitsQuery.Limit(
          onSubscriptionLimitUnit = _onSubscriptionLimitUnit,
          onSubscriptionLimitMonetary = _onSubscriptionLimitMonetary,
          __typename = __typename
      )
    }

    /**
     * Fragment fields are written flat into the same object after __typename, with no wrapping
     * key, matching how fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.Limit) {
      writer.name("__typename")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
    /**
     * Counts are taken as given and nothing checks that used plus remaining equals max, so max 5,
     * used 2, remaining 4 parses without error.
     */
    val RESPONSE_NAMES: List<String> = listOf("max", "used", "remaining")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.OnSubscriptionLimitUnit {
      var _max: Int? = null
      var _used: Int? = null
      var _remaining: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _max = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          1 -> _used = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          2 -> _remaining = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three counts are required, and a null or missing one throws NullPointerException.
      return GetSubscriptionLimitsQuery.OnSubscriptionLimitUnit(
        max = _max!!,
        used = _used!!,
        remaining = _remaining!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.OnSubscriptionLimitUnit) {
      writer.name("max")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("used")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.used)
      writer.name("remaining")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.remaining)
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.OnSubscriptionLimitMonetary]
   */
  object OnSubscriptionLimitMonetary : Adapter<GetSubscriptionLimitsQuery.OnSubscriptionLimitMonetary>
      {
    /**
     * Each money field is a nested object parsed by its own adapter, and all three must be
     * present.
     */
    val RESPONSE_NAMES: List<String> = listOf("maxMoney", "usedMoney", "remainingMoney")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.OnSubscriptionLimitMonetary {
      var _maxMoney: GetSubscriptionLimitsQuery.MaxMoney? = null
      var _usedMoney: GetSubscriptionLimitsQuery.UsedMoney? = null
      var _remainingMoney: GetSubscriptionLimitsQuery.RemainingMoney? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxMoney = Adapters.obj(MaxMoney).fromJson(reader, customScalarAdapters)
          1 -> _usedMoney = Adapters.obj(UsedMoney).fromJson(reader, customScalarAdapters)
          2 -> _remainingMoney = Adapters.obj(RemainingMoney).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubscriptionLimitsQuery.OnSubscriptionLimitMonetary(
        maxMoney = _maxMoney!!,
        usedMoney = _usedMoney!!,
        remainingMoney = _remainingMoney!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.OnSubscriptionLimitMonetary) {
      writer.name("maxMoney")
      Adapters.obj(MaxMoney).toJson(writer, customScalarAdapters, value.maxMoney)
      writer.name("usedMoney")
      Adapters.obj(UsedMoney).toJson(writer, customScalarAdapters, value.usedMoney)
      writer.name("remainingMoney")
      Adapters.obj(RemainingMoney).toJson(writer, customScalarAdapters, value.remainingMoney)
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.MaxMoney]
   */
  object MaxMoney : Adapter<GetSubscriptionLimitsQuery.MaxMoney> {
    /**
     * MaxMoney, UsedMoney and RemainingMoney share this field list and logic, so a change to one
     * must be repeated in the other two.
     */
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.MaxMoney {
      var _minorUnits: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minorUnits = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // currency stays a raw string, and nothing here checks it against a list of codes.
      return GetSubscriptionLimitsQuery.MaxMoney(
        minorUnits = _minorUnits!!,
        currency = _currency!!,
        exponent = _exponent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.MaxMoney) {
      writer.name("minorUnits")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.UsedMoney]
   */
  object UsedMoney : Adapter<GetSubscriptionLimitsQuery.UsedMoney> {
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.UsedMoney {
      var _minorUnits: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minorUnits = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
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
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * @return [com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery.RemainingMoney]
   */
  object RemainingMoney : Adapter<GetSubscriptionLimitsQuery.RemainingMoney> {
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery.RemainingMoney {
      var _minorUnits: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minorUnits = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubscriptionLimitsQuery.RemainingMoney(
        minorUnits = _minorUnits!!,
        currency = _currency!!,
        exponent = _exponent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery.RemainingMoney) {
      writer.name("minorUnits")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }
}
