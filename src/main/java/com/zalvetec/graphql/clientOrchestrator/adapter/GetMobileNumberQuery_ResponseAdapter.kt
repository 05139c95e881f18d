package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetMobileNumberQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object GetMobileNumberQuery_ResponseAdapter {
  public object Data : b_2<GetMobileNumberQuery.Data> {
    /**
     * Order matters: the when branch for 0 reads the entry at index 0, so a new name needs a
     * matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): GetMobileNumberQuery.Data {
      var _user: GetMobileNumberQuery.User? = null
      while (true) {
        // Any result other than 0 ends the loop; if "user" never appears, _user stays null.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _user = d_2.b(d_2.d(User, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // user is left nullable here, unlike the fields of MobileNumber, which are all required.
      return GetMobileNumberQuery.Data(
        user = _user
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetMobileNumberQuery.Data
    ) {
      writer.y0("user")
      d_2.b(d_2.d(User, false, 1, null)).toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : b_2<GetMobileNumberQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("mobileNumber")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): GetMobileNumberQuery.User {
      var _mobileNumber: GetMobileNumberQuery.MobileNumber? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _mobileNumber = d_2.b(d_2.d(MobileNumber, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMobileNumberQuery.User(
        mobileNumber = _mobileNumber
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetMobileNumberQuery.User
    ) {
      writer.y0("mobileNumber")
      d_2.b(d_2.d(MobileNumber, false, 1, null)).toJson(writer, customScalarAdapters, value.mobileNumber)
    }
  }

  public object MobileNumber : b_2<GetMobileNumberQuery.MobileNumber> {
    /**
     * The indices below follow this order: 0 is prefix, 1 is number, 2 is verified.
     */
    public val RESPONSE_NAMES: List<String> = listOf("prefix", "number", "verified")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): GetMobileNumberQuery.MobileNumber {
      var _prefix: Int? = null
      var _number: String? = null
      var _verified: Boolean? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _prefix = d_2.b.fromJson(reader, customScalarAdapters)
          1 -> _number = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _verified = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its field was never read, so all three must be
      // present.
      return GetMobileNumberQuery.MobileNumber(
        prefix = _prefix!!,
        number = _number!!,
        verified = _verified!!
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetMobileNumberQuery.MobileNumber
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.y0("prefix")
      d_2.b.toJson(writer, customScalarAdapters, value.prefix)

      writer.y0("number")
      d_2.a.toJson(writer, customScalarAdapters, value.number)

      writer.y0("verified")
      d_2.f.toJson(writer, customScalarAdapters, value.verified)
    }
  }
}
