/*
 * Converts CashbackLimits to and from JSON, with one adapter for the outer type and one for each
 * limit wrapper. The outer fromJson matches field names against RESPONSE_NAMES. It hands the
 * wrapper fields to their adapters through obj(true) and reads the two percentages as doubles.
 * Each wrapper adapter first reads __typename, then rewinds. It passes the same JSON object to
 * CashbackProductLimitImpl_ResponseAdapter, so the product limit fields sit beside __typename
 * rather than under a key of their own. toJson writes the same layout in the same order.
 */
package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CashbackLimitsImpl_ResponseAdapter {
  object CashbackLimits : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits> {
    /**
     * selectName returns a position in this list, so the branches 0 to 4 in fromJson must match
     * these names one to one. Reordering either one alone would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "merchantMonthlyLimit",
      "fairUseTravelMonthlyLimit",
      "travelAnnualLimit",
      "travelCashbackPercentage",
      "maxMerchantCashbackPercentage"
    )


    /**
     * Fields may arrive in any order, and each is held in a nullable local until the object ends.
     * A name seen twice overwrites the earlier value; for example, a second
     * travelCashbackPercentage replaces the first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits {
      var merchantMonthlyLimit: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.MerchantMonthlyLimit? = null
      var fairUseTravelMonthlyLimit: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.FairUseTravelMonthlyLimit? = null
      var travelAnnualLimit: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.TravelAnnualLimit? = null
      var travelCashbackPercentage: Double? = null
      var maxMerchantCashbackPercentage: Double? = null
      while (true) {
        // selectName gives the index of the next listed name and skips names that are not listed.
        // At the end of the object it yields a value that no branch matches, so else ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens the nested object and buffers it. The wrapper adapter needs this
          // because it calls reader.rewind() to read the same object twice.
          0 -> merchantMonthlyLimit = MerchantMonthlyLimit.obj(true).fromJson(reader, customScalarAdapters)
          1 -> fairUseTravelMonthlyLimit = FairUseTravelMonthlyLimit.obj(true).fromJson(reader, customScalarAdapters)
          2 -> travelAnnualLimit = TravelAnnualLimit.obj(true).fromJson(reader, customScalarAdapters)
          3 -> travelCashbackPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> maxMerchantCashbackPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its field never appeared, so a response missing any of the five fields
      // fails here instead of producing a partial object.
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits(
        merchantMonthlyLimit = merchantMonthlyLimit!!,
        fairUseTravelMonthlyLimit = fairUseTravelMonthlyLimit!!,
        travelAnnualLimit = travelAnnualLimit!!,
        travelCashbackPercentage = travelCashbackPercentage!!,
        maxMerchantCashbackPercentage = maxMerchantCashbackPercentage!!
      )
    }

    /**
     * Writes the five names and values in RESPONSE_NAMES order. This method opens no JSON object
     * of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits) {
      writer.name("merchantMonthlyLimit")
      MerchantMonthlyLimit.obj(true).toJson(writer, customScalarAdapters, value.merchantMonthlyLimit)
      writer.name("fairUseTravelMonthlyLimit")
      FairUseTravelMonthlyLimit.obj(true).toJson(writer, customScalarAdapters, value.fairUseTravelMonthlyLimit)
      writer.name("travelAnnualLimit")
      TravelAnnualLimit.obj(true).toJson(writer, customScalarAdapters, value.travelAnnualLimit)
      writer.name("travelCashbackPercentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.travelCashbackPercentage)
      writer.name("maxMerchantCashbackPercentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.maxMerchantCashbackPercentage)
    }
  }

  object MerchantMonthlyLimit : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.MerchantMonthlyLimit> {
    /**
     * Only __typename is matched here; the product limit fields are read in a second pass over the
     * same object.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )


    /**
     * Reads one buffered object in two passes. The first pass picks out __typename and skips every
     * other field. rewind then returns to the object's start so
     * CashbackProductLimitImpl_ResponseAdapter can read its own fields from it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.MerchantMonthlyLimit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // This must run after rewind, because the first pass has already moved the reader past every
      // field.
      val cashbackProductLimit = CashbackProductLimitImpl_ResponseAdapter.CashbackProductLimit.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.MerchantMonthlyLimit(
        __typename = __typename!!,
    cashbackProductLimit = cashbackProductLimit
      )
    }

    /**
     * Writes __typename and then the product limit fields into the same JSON object with no key of
     * their own, which matches how fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.MerchantMonthlyLimit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CashbackProductLimitImpl_ResponseAdapter.CashbackProductLimit.toJson(writer, customScalarAdapters, value.cashbackProductLimit)
    }
  }

  /**
   * Uses the same two-pass read and flat write as MerchantMonthlyLimit, here for the fair-use
   * travel monthly wrapper.
   */
  object FairUseTravelMonthlyLimit : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.FairUseTravelMonthlyLimit> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.FairUseTravelMonthlyLimit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val cashbackProductLimit = CashbackProductLimitImpl_ResponseAdapter.CashbackProductLimit.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.FairUseTravelMonthlyLimit(
        __typename = __typename!!,
    cashbackProductLimit = cashbackProductLimit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.FairUseTravelMonthlyLimit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CashbackProductLimitImpl_ResponseAdapter.CashbackProductLimit.toJson(writer, customScalarAdapters, value.cashbackProductLimit)
    }
  }

  /**
   * Repeats the pattern for the annual travel wrapper. A change to the read or write layout of one
   * wrapper adapter has to be made in all three.
   */
  object TravelAnnualLimit : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.TravelAnnualLimit> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.TravelAnnualLimit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val cashbackProductLimit = CashbackProductLimitImpl_ResponseAdapter.CashbackProductLimit.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.TravelAnnualLimit(
        __typename = __typename!!,
    cashbackProductLimit = cashbackProductLimit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackLimits.TravelAnnualLimit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CashbackProductLimitImpl_ResponseAdapter.CashbackProductLimit.toJson(writer, customScalarAdapters, value.cashbackProductLimit)
    }
  }
}
