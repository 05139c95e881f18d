package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetBillingAddressQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Adapters for the GetBillingAddressQuery response tree, where Data holds user, User holds
 * curveCard and CurveCard holds billingAddress. Each fromJson keeps reading until reader.C1 gives
 * a result outside its RESPONSE_NAMES branches, which ends the loop.
 */
object GetBillingAddressQuery_ResponseAdapter {
  object User : b_2<GetBillingAddressQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("curveCard")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetBillingAddressQuery.User {
      // If the curveCard key never appears, curveCard stays null and User is still built with it.
      var curveCard: GetBillingAddressQuery.CurveCard? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> curveCard =
              d_2.b(d_2.d(CurveCard, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetBillingAddressQuery.User(
        curveCard = curveCard
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetBillingAddressQuery.User
    ) {
      writer.y0("curveCard")
      d_2.b(d_2.d(CurveCard, false, 1, null)).toJson(writer,
          customScalarAdapters, value.curveCard)
    }
  }

  object CurveCard : b_2<GetBillingAddressQuery.CurveCard> {
    val RESPONSE_NAMES: List<String> = listOf("billingAddress")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetBillingAddressQuery.CurveCard {
      var billingAddress: GetBillingAddressQuery.BillingAddress? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> billingAddress =
              d_2.b(d_2.d(BillingAddress, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetBillingAddressQuery.CurveCard(
        billingAddress = billingAddress
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetBillingAddressQuery.CurveCard
    ) {
      writer.y0("billingAddress")
      d_2.b(d_2.d(BillingAddress, false, 1, null)).toJson(writer,
          customScalarAdapters, value.billingAddress)
    }
  }

  object BillingAddress : b_2<GetBillingAddressQuery.BillingAddress> {
    /**
     * List positions match the when branches in fromJson: houseNumber is 0, state is 5 and
     * countryCode is 6. Inserting or reordering a name means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("houseNumber", "addressLine1", "addressLine2",
        "city", "postcode", "state", "countryCode")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetBillingAddressQuery.BillingAddress {
      // All seven fields start null and stay null if their key is absent. A key seen twice
      // overwrites the earlier value.
      var houseNumber: String? = null
      var addressLine1: String? = null
      var addressLine2: String? = null
      var city: String? = null
      var postcode: String? = null
      var state: String? = null
      var countryCode: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> houseNumber = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> addressLine1 = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> addressLine2 = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> city = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> postcode = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> state = d_2.i.fromJson(reader, customScalarAdapters)
          6 -> countryCode = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBillingAddressQuery.BillingAddress(
        houseNumber = houseNumber,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        city = city,
        postcode = postcode,
        state = state,
        countryCode = countryCode
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetBillingAddressQuery.BillingAddress
    ) {
      // Every key is written unconditionally and in RESPONSE_NAMES order, so a null field still
      // produces its key.
      writer.y0("houseNumber")
      d_2.i.toJson(writer, customScalarAdapters, value.houseNumber)

      writer.y0("addressLine1")
      d_2.i.toJson(writer, customScalarAdapters, value.addressLine1)

      writer.y0("addressLine2")
      d_2.i.toJson(writer, customScalarAdapters, value.addressLine2)

      writer.y0("city")
      d_2.i.toJson(writer, customScalarAdapters, value.city)

      writer.y0("postcode")
      d_2.i.toJson(writer, customScalarAdapters, value.postcode)

      writer.y0("state")
      d_2.i.toJson(writer, customScalarAdapters, value.state)

      writer.y0("countryCode")
      d_2.i.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }

  object Data : b_2<GetBillingAddressQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetBillingAddressQuery.Data {
      // An absent user key leaves user null, and Data is built anyway.
      var user: GetBillingAddressQuery.User? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> user = d_2.b(d_2.d(User, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBillingAddressQuery.Data(
        user = user
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetBillingAddressQuery.Data
    ) {
      writer.y0("user")
      d_2.b(d_2.d(User, false, 1, null)).toJson(writer, customScalarAdapters, value.user)
    }
  }
}
