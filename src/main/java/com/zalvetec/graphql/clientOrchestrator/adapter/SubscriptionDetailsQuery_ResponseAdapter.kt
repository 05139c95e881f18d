package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.SubscriptionDetailsQuery

import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters

import va.JsonReader
import va.JsonWriter

/**
 * Each adapter reads only the keys listed in its RESPONSE_NAMES. Any field whose key is never
 * matched stays null.
 */
object SubscriptionDetailsQuery_ResponseAdapter {
  object Data : Adapter<SubscriptionDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionDetailsQuery.Data {
      var user: SubscriptionDetailsQuery.User? = null
      // The loop ends at the first result that is not a listed branch number. Branch numbers
      // follow the order of RESPONSE_NAMES, so reordering that list means renumbering the
      // branches.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> user = Adapters.b(Adapters.c(User, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "user" key produces Data with user = null rather than an error.
      return SubscriptionDetailsQuery.Data(
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionDetailsQuery.Data) {
      // Keys are written under the same names that fromJson matches, so this output uses the names
      // it reads back.
      writer.y0("user")
      Adapters.b(Adapters.c(User, false))
          .toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Address : Adapter<SubscriptionDetailsQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("countryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionDetailsQuery.Address {
      var countryCode: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> countryCode = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionDetailsQuery.Address(
        countryCode = countryCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionDetailsQuery.Address) {
      writer.y0("countryCode")
      Adapters.i.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }

  object CurveCard : Adapter<SubscriptionDetailsQuery.CurveCard> {
    val RESPONSE_NAMES: List<String> = listOf("design")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionDetailsQuery.CurveCard {
      var design: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> design = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionDetailsQuery.CurveCard(
        design = design
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionDetailsQuery.CurveCard) {
      writer.y0("design")
      Adapters.i.toJson(writer, customScalarAdapters, value.design)
    }
  }

  object User : Adapter<SubscriptionDetailsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("address", "curveCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionDetailsQuery.User {
      // Each list entry may be null. The whole list stays null when "address" is absent.
      var address: List<SubscriptionDetailsQuery.Address?>? = null
      var curveCard: SubscriptionDetailsQuery.CurveCard? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> address = Adapters.b(Adapters.a(Adapters.c(Address, false))).fromJson(reader, customScalarAdapters)
          1 -> curveCard = Adapters.b(Adapters.c(CurveCard, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field may be null on its own. A missing "address" does not stop "curveCard" from
      // being read, or the reverse.
      return SubscriptionDetailsQuery.User(
        address = address,
        curveCard = curveCard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionDetailsQuery.User) {
      writer.y0("address")
      Adapters.b(Adapters.a(Adapters.c(Address, false))).toJson(writer, customScalarAdapters, value.address)
      writer.y0("curveCard")
      Adapters.b(Adapters.c(CurveCard, false)).toJson(writer, customScalarAdapters, value.curveCard)
    }
  }
}
