/*
 * Converts the JSON response of GetMobileNumberQuery to and from Kotlin objects through three
 * nested adapters: Data reads user, User reads mobileNumber, and MobileNumber reads three scalar
 * fields. Both user and mobileNumber may be null, so those levels go through nullable() and never
 * force a value, while the innermost fields are required. Each fromJson collects fields in local
 * variables until selectName stops matching, then builds the object. Each toJson writes the same
 * keys in list order.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetMobileNumberQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetMobileNumberQuery_ResponseAdapter {
  public object Data : Adapter<GetMobileNumberQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMobileNumberQuery.Data {
      var _user: GetMobileNumberQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null before the object adapter is reached,
          // so "user": null gives Data(user = null).
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a response with no user key also leaves _user null instead of
      // throwing.
      return GetMobileNumberQuery.Data(
        user = _user
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMobileNumberQuery.Data
    ) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<GetMobileNumberQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("mobileNumber")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMobileNumberQuery.User {
      var _mobileNumber: GetMobileNumberQuery.MobileNumber? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same nullable handling applies one level down, so a user without a mobile number
          // still parses.
          0 -> _mobileNumber = MobileNumber.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMobileNumberQuery.User(
        mobileNumber = _mobileNumber
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMobileNumberQuery.User
    ) {
      writer.name("mobileNumber")
      MobileNumber.obj().nullable().toJson(writer, customScalarAdapters, value.mobileNumber)
    }
  }

  public object MobileNumber : Adapter<GetMobileNumberQuery.MobileNumber> {
    /**
     * Index 0 is prefix, 1 is number and 2 is verified, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("prefix", "number", "verified")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMobileNumberQuery.MobileNumber {
      var _prefix: Int? = null
      var _number: String? = null
      var _verified: Boolean? = null
      // For {"verified":true,"prefix":1,"number":"123"}, selectName yields 2, 0 and 1 in turn, so
      // all three locals are set regardless of key order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _prefix = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field is required, so if any of the three keys is missing, its !! throws a
      // NullPointerException.
      return GetMobileNumberQuery.MobileNumber(
        prefix = _prefix!!,
        number = _number!!,
        verified = _verified!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMobileNumberQuery.MobileNumber
    ) {
      // prefix is written as a JSON number, not a string, because both directions use IntAdapter
      // for it.
      writer.name("prefix")
      IntAdapter.toJson(writer, customScalarAdapters, value.prefix)

      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("verified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
    }
  }
}
