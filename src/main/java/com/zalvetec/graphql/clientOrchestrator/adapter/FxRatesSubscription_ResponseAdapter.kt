/*
 * Converts fxRates subscription payloads between JSON and FxRatesSubscription types through three
 * nested adapters. Data reads the top-level "fxRates" key, which may be null, and passes its
 * object to FxRates. FxRates reads its own "fxRates" key as a list of objects, and FxRate decodes
 * each one into a base, a quote and a rate. Writing follows the same path.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.FxRatesSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object FxRatesSubscription_ResponseAdapter {
  /**
   * @see com.zalvetec.graphql.clientOrchestrator.FxRatesSubscription.Data
   */
  public object Data : Adapter<FxRatesSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("fxRates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FxRatesSubscription.Data {
      var _fxRates: FxRatesSubscription.FxRates? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key yields a Data whose fxRates is null, so a payload without
          // rates does not throw at this level.
          0 -> _fxRates = FxRates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return FxRatesSubscription.Data(
        fxRates = _fxRates
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FxRatesSubscription.Data
    ) {
      writer.name("fxRates")
      FxRates.obj().nullable().toJson(writer, customScalarAdapters, value.fxRates)
    }
  }

  /**
   * @see com.zalvetec.graphql.clientOrchestrator.FxRatesSubscription.FxRate
   */
  public object FxRate : Adapter<FxRatesSubscription.FxRate> {
    /**
     * Index order matters here: 0 fills base, 1 fills quote and 2 fills rate in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("base", "quote", "rate")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FxRatesSubscription.FxRate {
      var _base: String? = null
      var _quote: String? = null
      var _rate: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _base = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _quote = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. A rate object lacking "rate", for example, leaves _rate
      // null, and !! throws NullPointerException.
      return FxRatesSubscription.FxRate(
        base = _base!!,
        quote = _quote!!,
        rate = _rate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FxRatesSubscription.FxRate
    ) {
      writer.name("base")
      StringAdapter.toJson(writer, customScalarAdapters, value.base)

      writer.name("quote")
      StringAdapter.toJson(writer, customScalarAdapters, value.quote)

      writer.name("rate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
    }
  }

  /**
   * @see com.zalvetec.graphql.clientOrchestrator.FxRatesSubscription.FxRates
   */
  public object FxRates : Adapter<FxRatesSubscription.FxRates> {
    /**
     * This is the same key name as in Data, one level deeper: Data's "fxRates" holds an object,
     * and that object's own "fxRates" holds the array.
     */
    public val RESPONSE_NAMES: List<String> = listOf("fxRates")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FxRatesSubscription.FxRates {
      var _fxRates: List<FxRatesSubscription.FxRate>? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the array and obj() wraps each element in its own braces, so a payload
          // such as [{"base":…,"quote":…,"rate":…}] becomes a List of FxRate. Unlike the outer
          // field, the list has no nullable() wrapper and must be present.
          0 -> _fxRates = FxRate.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return FxRatesSubscription.FxRates(
        fxRates = _fxRates!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FxRatesSubscription.FxRates
    ) {
      writer.name("fxRates")
      FxRate.obj().list().toJson(writer, customScalarAdapters, value.fxRates)
    }
  }
}
