package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.CashbackSettingsQuery
import com.zalvetec.graphql.apolloGateway.cashback.fragment.SettingsImpl_ResponseAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

/**
 * Reads and writes the JSON for CashbackSettingsQuery, with one nested object per level of the
 * response.
 */
object CashbackSettingsQuery_ResponseAdapter {
  object Data : b_2<CashbackSettingsQuery.Data> {
    /**
     * The branch numbers in fromJson are positions in this list, so the two must stay in the same
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CashbackSettingsQuery.Data {
      // The return has no !! here, so a response without a "customer" key gives Data with a null
      // customer instead of an error.
      var customer: CashbackSettingsQuery.Customer? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> customer = d_2.b(d_2.c(Customer, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashbackSettingsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CashbackSettingsQuery.Data
    ) {
      writer.y0("customer")
      d_2.b(d_2.c(Customer, false)).toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : b_2<CashbackSettingsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("cashback")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CashbackSettingsQuery.Customer {
      var cashback: CashbackSettingsQuery.Cashback? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> cashback = d_2.c(Cashback, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cashback is required. If its key never appears, the !! throws NullPointerException.
      return CashbackSettingsQuery.Customer(
        cashback = cashback!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CashbackSettingsQuery.Customer
    ) {
      writer.y0("cashback")
      d_2.c(Cashback, false).toJson(writer, customScalarAdapters, value.cashback)
    }
  }

  object Cashback : b_2<CashbackSettingsQuery.Cashback> {
    /**
     * Branches 0 to 3 in fromJson match these names in this order. A new field needs a name here
     * and a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("termsURL", "minimumUpgradeTier", "durationDays", "settings")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CashbackSettingsQuery.Cashback {
      var termsURL: String? = null
      var minimumUpgradeTier: Int? = null
      var durationDays: Int? = null
      var settings: CashbackSettingsQuery.Settings? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> termsURL = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> minimumUpgradeTier = d_2.b.fromJson(reader, customScalarAdapters)
          2 -> durationDays = d_2.b.fromJson(reader, customScalarAdapters)
          3 -> settings = d_2.c(Settings, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its key was absent, so one missing field fails
      // the whole cashback object.
      return CashbackSettingsQuery.Cashback(
        termsURL = termsURL!!,
        minimumUpgradeTier = minimumUpgradeTier!!,
        durationDays = durationDays!!,
        settings = settings!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CashbackSettingsQuery.Cashback
    ) {
      writer.y0("termsURL")
      d_2.a.toJson(writer, customScalarAdapters, value.termsURL)
      writer.y0("minimumUpgradeTier")
      d_2.b.toJson(writer, customScalarAdapters, value.minimumUpgradeTier)
      writer.y0("durationDays")
      d_2.b.toJson(writer, customScalarAdapters, value.durationDays)
      writer.y0("settings")
      d_2.c(Settings, true).toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings : b_2<CashbackSettingsQuery.Settings> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CashbackSettingsQuery.Settings {
      // Only __typename is taken here. Every other key in the object is left for the fragment
      // adapter.
      var __typename: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.s()
      // settings holds the fragment fields, parsed from the same JSON object that supplied
      // __typename.
      val settings = SettingsImpl_ResponseAdapter.Settings.fromJson(reader, customScalarAdapters)
      return CashbackSettingsQuery.Settings(
        __typename = __typename!!,
        settings = settings
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CashbackSettingsQuery.Settings
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into this same object right after __typename, under no key
      // of their own.
      SettingsImpl_ResponseAdapter.Settings.toJson(writer, customScalarAdapters, value.settings)
    }
  }
}
