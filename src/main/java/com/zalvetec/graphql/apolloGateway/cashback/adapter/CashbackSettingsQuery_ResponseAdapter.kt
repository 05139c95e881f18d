/*
 * Converts the JSON response of CashbackSettingsQuery into its nested data classes and back, with
 * one adapter object per level: Data, Customer, Cashback and Settings. Each fromJson loops over
 * selectName against its RESPONSE_NAMES, assigns the matching field, and stops once the result
 * matches no branch. Each toJson writes the same keys in a fixed order. Settings reads its
 * __typename, rewinds the reader and hands the same object to the SettingsImpl fragment adapter,
 * which is why its parent wraps it with obj(true).
 */
package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.CashbackSettingsQuery
import com.zalvetec.graphql.apolloGateway.cashback.fragment.SettingsImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object CashbackSettingsQuery_ResponseAdapter {
  object Data : Adapter<CashbackSettingsQuery.Data> {
    /**
     * Each position in this list is a branch index in the when below, so reordering the names
     * without reordering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashbackSettingsQuery.Data {
      var customer: CashbackSettingsQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // customer is wrapped with nullable(), so a JSON null or a missing key leaves
          // Data.customer null instead of failing.
          0 -> customer = Customer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashbackSettingsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashbackSettingsQuery.Data
    ) {
      writer.name("customer")
      // The obj wrapper, not this method, opens and closes the customer object, so only the key
      // and its value are written here.
      Customer.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<CashbackSettingsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("cashback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashbackSettingsQuery.Customer {
      var cashback: CashbackSettingsQuery.Cashback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cashback = Cashback.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike customer, cashback is required: if the key never appears, the !! throws
      // NullPointerException.
      return CashbackSettingsQuery.Customer(
        cashback = cashback!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashbackSettingsQuery.Customer
    ) {
      writer.name("cashback")
      Cashback.obj(false).toJson(writer, customScalarAdapters, value.cashback)
    }
  }

  object Cashback : Adapter<CashbackSettingsQuery.Cashback> {
    /**
     * These names map in order to branches 0 to 3 below, and toJson writes them in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("termsURL", "minimumUpgradeTier", "durationDays", "settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashbackSettingsQuery.Cashback {
      var termsURL: String? = null
      var minimumUpgradeTier: Int? = null
      var durationDays: Int? = null
      var settings: CashbackSettingsQuery.Settings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> termsURL = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minimumUpgradeTier = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> durationDays = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed here because Settings.fromJson calls reader.rewind() to read the
          // object a second time.
          3 -> settings = Settings.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields use !!, so a response that lacks any of them fails here, after the loop,
      // instead of producing a partial Cashback.
      return CashbackSettingsQuery.Cashback(
        termsURL = termsURL!!,
        minimumUpgradeTier = minimumUpgradeTier!!,
        durationDays = durationDays!!,
        settings = settings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashbackSettingsQuery.Cashback
    ) {
      writer.name("termsURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.termsURL)
      writer.name("minimumUpgradeTier")
      IntAdapter.toJson(writer, customScalarAdapters, value.minimumUpgradeTier)
      writer.name("durationDays")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationDays)
      writer.name("settings")
      Settings.obj(true).toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings : Adapter<CashbackSettingsQuery.Settings> {
    /**
     * Only __typename is selected by name here, and every other key of the settings object is left
     * to the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashbackSettingsQuery.Settings {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // The fragment adapter reads from the start of the same settings object, so its data lands
      // in the settings field next to the __typename read above.
      val settings = SettingsImpl_ResponseAdapter.Settings.fromJson(reader, customScalarAdapters)
      return CashbackSettingsQuery.Settings(
        __typename = __typename!!,
        settings = settings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashbackSettingsQuery.Settings
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name precedes this call, so the fragment's fields are written into the same
      // settings object right after __typename, not under a key of their own.
      SettingsImpl_ResponseAdapter.Settings.toJson(writer, customScalarAdapters, value.settings)
    }
  }
}
