/*
 * Converts a SmartRulesProfileQuery response between JSON and the nested Data, Customer and
 * SmartRulesProfile objects, in both directions. Data's adapter passes the "customer" object to
 * Customer, and Customer passes "smartRulesProfile" to SmartRulesProfile. Each of these hand-offs
 * is wrapped in obj() for the object braces and in nullable() so that a JSON null becomes a Kotlin
 * null. Each fromJson keeps one local per field, fills it while selectName matches a name from its
 * RESPONSE_NAMES, and builds the result after the loop. Each toJson writes the same names in list
 * order.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.zalvetec.graphql.apolloGateway.smartRules.SmartRulesProfileQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object SmartRulesProfileQuery_ResponseAdapter {
  /**
   * Adapter for [SmartRulesProfileQuery.Data]
   */
  object Data: Adapter<SmartRulesProfileQuery.Data> {
    /**
     * The position of each name in this list is the branch number matched in fromJson's when, so a
     * new field needs both the list and the when extended together.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SmartRulesProfileQuery.Data {
      var _customer: SmartRulesProfileQuery.Customer? = null
      // Any selectName result other than a listed index ends the loop, so fields may arrive in any
      // order and a field absent from the JSON leaves its local at null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SmartRulesProfileQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SmartRulesProfileQuery.Data) {
      // A null customer is still written, as "customer": null, because nullable() writes JSON null
      // rather than skipping the name.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  /**
   * Adapter for [SmartRulesProfileQuery.Customer]
   */
  object Customer: Adapter<SmartRulesProfileQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("smartRulesProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SmartRulesProfileQuery.Customer {
      var _smartRulesProfile: SmartRulesProfileQuery.SmartRulesProfile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _smartRulesProfile = SmartRulesProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SmartRulesProfileQuery.Customer(
        smartRulesProfile = _smartRulesProfile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SmartRulesProfileQuery.Customer) {
      writer.name("smartRulesProfile")
      SmartRulesProfile.obj().nullable().toJson(writer, customScalarAdapters, value.smartRulesProfile)
    }
  }

  /**
   * Adapter for [SmartRulesProfileQuery.SmartRulesProfile]
   */
  object SmartRulesProfile: Adapter<SmartRulesProfileQuery.SmartRulesProfile> {
    val RESPONSE_NAMES: List<String> = listOf("requireUpgrade", "minimumTier",
        "currentLimit", "preferredCurrency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SmartRulesProfileQuery.SmartRulesProfile {
      // Every local starts as null so that, after the loop, a field that never appeared can be
      // told apart from one that was read.
      var _requireUpgrade: Boolean? = null
      var _minimumTier: Int? = null
      var _currentLimit: Int? = null
      var _preferredCurrency: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requireUpgrade = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // minimumTier uses the nullable int adapter, so a JSON null is accepted here, while
          // currentLimit on the next branch must be a number.
          1 -> _minimumTier = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentLimit = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _preferredCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example
      // {"requireUpgrade":true,"minimumTier":null,"currentLimit":5,"preferredCurrency":"EUR"}
      // yields (true, null, 5, "EUR"); if requireUpgrade, currentLimit or preferredCurrency never
      // appeared, its !! throws NullPointerException.
      return SmartRulesProfileQuery.SmartRulesProfile(
        requireUpgrade = _requireUpgrade!!,
        minimumTier = _minimumTier,
        currentLimit = _currentLimit!!,
        preferredCurrency = _preferredCurrency!!
      )
    }

    /**
     * Writes all four names in RESPONSE_NAMES order, and writes minimumTier as JSON null when it
     * is absent rather than omitting it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SmartRulesProfileQuery.SmartRulesProfile) {
      writer.name("requireUpgrade")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requireUpgrade)

      writer.name("minimumTier")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumTier)

      writer.name("currentLimit")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentLimit)

      writer.name("preferredCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredCurrency)
    }
  }
}
