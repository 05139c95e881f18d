/*
 * Converts the GetBillingAddressQuery result between JSON and its Kotlin classes in both
 * directions. Reading starts at Data and descends through User and CurveCard to BillingAddress.
 * Each level hands the reader to the next through obj().nullable(), which consumes the surrounding
 * braces and turns a JSON null into a Kotlin null. Writing follows the same path and order. Every
 * field at every level is nullable, so an absent key leaves a null in the built object rather than
 * failing.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetBillingAddressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapters for the GetBillingAddressQuery response tree, where Data holds user, User holds
 * curveCard and CurveCard holds billingAddress. Each fromJson keeps reading until reader.selectName gives
 * a result outside its RESPONSE_NAMES branches, which ends the loop.
 */
object GetBillingAddressQuery_ResponseAdapter {
  object User : Adapter<GetBillingAddressQuery.User> {
    /**
     * The position of each name is the branch number in fromJson, so reordering or inserting names
     * here must be matched in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("curveCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBillingAddressQuery.User {
      // Starts as null so a response lacking curveCard still builds a User; if the key appears
      // twice, the later value overwrites the earlier one.
      var curveCard: GetBillingAddressQuery.CurveCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps CurveCard in begin and end object calls, so CurveCard.fromJson only sees
          // the field names inside, and nullable() checks for a JSON null first. For {"curveCard":
          // null} this branch stores null, and the next selectName call ends the loop, giving
          // User(curveCard = null).
          0 -> curveCard =
              CurveCard.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetBillingAddressQuery.User(
        curveCard = curveCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBillingAddressQuery.User
    ) {
      // Only the name and value are written here; the enclosing braces come from the obj() wrapper
      // around this adapter, so calling toJson on its own writes bare fields.
      writer.name("curveCard")
      CurveCard.obj().nullable().toJson(writer,
          customScalarAdapters, value.curveCard)
    }
  }

  object CurveCard : Adapter<GetBillingAddressQuery.CurveCard> {
    val RESPONSE_NAMES: List<String> = listOf("billingAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBillingAddressQuery.CurveCard {
      var billingAddress: GetBillingAddressQuery.BillingAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> billingAddress =
              BillingAddress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetBillingAddressQuery.CurveCard(
        billingAddress = billingAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBillingAddressQuery.CurveCard
    ) {
      writer.name("billingAddress")
      BillingAddress.obj().nullable().toJson(writer,
          customScalarAdapters, value.billingAddress)
    }
  }

  object BillingAddress : Adapter<GetBillingAddressQuery.BillingAddress> {
    /**
     * Seven names map to branches 0 to 6, with countryCode at index 6 after state, so this list
     * and the when must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("houseNumber", "addressLine1", "addressLine2",
        "city", "postcode", "state", "countryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBillingAddressQuery.BillingAddress {
      var houseNumber: String? = null
      var addressLine1: String? = null
      var addressLine2: String? = null
      var city: String? = null
      var postcode: String? = null
      var state: String? = null
      var countryCode: String? = null
      // Keys may arrive in any order because each value lands in its own variable; the named
      // constructor arguments after the loop fix the mapping whatever the read order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> houseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBillingAddressQuery.BillingAddress
    ) {
      // Fields are written in a fixed order that matches RESPONSE_NAMES, not the order they were
      // read, and a null value is written as a JSON null rather than skipped.
      writer.name("houseNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)

      writer.name("addressLine1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)

      writer.name("addressLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("countryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }

  /**
   * Root of the tree: its fromJson starts the descent that reaches BillingAddress through User and
   * CurveCard.
   */
  object Data : Adapter<GetBillingAddressQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBillingAddressQuery.Data {
      var user: GetBillingAddressQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null user gives Data(user = null), and nothing below it is read.
          0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBillingAddressQuery.Data(
        user = user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBillingAddressQuery.Data
    ) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
