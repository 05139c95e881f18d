/*
 * Converts the GetCardLimitsQuery response between JSON and the query's nested Kotlin types. Data
 * holds Customer; Customer holds HomeAddress, CurveLimit and KycStatus; CurveLimit holds
 * CurveCardLimits, which holds Pos and Atm. Each fromJson repeatedly calls selectName against its
 * RESPONSE_NAMES and fills the field for each returned index, then builds the object once any
 * other result ends the loop. Each toJson writes every field name in that same order and delegates
 * the value to the matching adapter. Nested objects go through obj() and nullable(), so a JSON
 * null becomes a null property, and Pos and Atm rewind the reader to parse a LimitData fragment.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetCardLimitsQuery
import com.zalvetec.graphql.apolloGateway.fragment.LimitDataImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.DocAndSelfieStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableStringAdapter

object GetCardLimitsQuery_ResponseAdapter {
  /**
   * Parses one limit entry, which carries a __typename plus the fields of the LimitData fragment,
   * read in two passes over the same JSON object.
   */
  object Atm : Adapter<GetCardLimitsQuery.Atm> {
    /**
     * Only __typename is consumed here; every other key of the object is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.Atm {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns the reader to the start of the object so LimitData can read its own
      // fields, which the loop above passed over; without it the fragment adapter would start at
      // the end of the object.
      reader.rewind()
      val limitData = LimitDataImpl_ResponseAdapter.LimitData.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException if the object had no __typename key, since the variable would
      // still be null.
      return GetCardLimitsQuery.Atm(__typename!!, limitData)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.Atm
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Uses the same writer right after __typename, so the fragment's output follows it in the
      // order the reader saw it.
      LimitDataImpl_ResponseAdapter.LimitData.toJson(writer, customScalarAdapters, value.limitData)
    }
  }

  object CurveCardLimits : Adapter<GetCardLimitsQuery.CurveCardLimits> {
    /**
     * The list position is the index selectName returns, so "pos" maps to case 0 and "atm" to case
     * 1; reordering the list without the cases would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("pos", "atm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.CurveCardLimits {
      var pos: GetCardLimitsQuery.Pos? = null
      var atm: GetCardLimitsQuery.Atm? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument to obj asks for the nested object to be buffered, which the rewind
          // inside Pos.fromJson and Atm.fromJson relies on; CurveLimit, Customer and Data use
          // obj() without it.
          0 -> pos = Pos.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> atm = Atm.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A key missing from the JSON leaves its variable null, so the result can hold null pos or
      // atm without any error.
      return GetCardLimitsQuery.CurveCardLimits(pos, atm)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.CurveCardLimits
    ) {
      writer.name("pos")
      Pos.obj(true).nullable().toJson(writer, customScalarAdapters, value.pos)
      writer.name("atm")
      Atm.obj(true).nullable().toJson(writer, customScalarAdapters, value.atm)
    }
  }

  object CurveLimit : Adapter<GetCardLimitsQuery.CurveLimit> {
    val RESPONSE_NAMES: List<String> = listOf("curveCardLimits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.CurveLimit {
      var curveCardLimits: GetCardLimitsQuery.CurveCardLimits? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> curveCardLimits = CurveCardLimits.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The result holds null when curveCardLimits is absent or null in the JSON.
      return GetCardLimitsQuery.CurveLimit(curveCardLimits)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.CurveLimit
    ) {
      writer.name("curveCardLimits")
      CurveCardLimits.obj().nullable().toJson(writer, customScalarAdapters,
          value.curveCardLimits)
    }
  }

  object Customer : Adapter<GetCardLimitsQuery.Customer> {
    /**
     * Order fixes the case numbers: homeAddress is 0, curveLimit is 1 and kycStatus is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("homeAddress", "curveLimit", "kycStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.Customer {
      var homeAddress: GetCardLimitsQuery.HomeAddress? = null
      var curveLimit: GetCardLimitsQuery.CurveLimit? = null
      var kycStatus: GetCardLimitsQuery.KycStatus? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> homeAddress = HomeAddress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> curveLimit = CurveLimit.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> kycStatus = KycStatus.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is optional here, so a customer object with none of these keys still yields a
      // Customer with three null properties.
      return GetCardLimitsQuery.Customer(homeAddress, curveLimit, kycStatus)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.Customer
    ) {
      writer.name("homeAddress")
      HomeAddress.obj().nullable().toJson(writer, customScalarAdapters,
          value.homeAddress)
      writer.name("curveLimit")
      CurveLimit.obj().nullable().toJson(writer, customScalarAdapters,
          value.curveLimit)
      writer.name("kycStatus")
      KycStatus.obj().nullable().toJson(writer, customScalarAdapters,
          value.kycStatus)
    }
  }

  object Data : Adapter<GetCardLimitsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.Data {
      var customer: GetCardLimitsQuery.Customer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Top-level entry for the response: parsing begins here and descends through Customer into
      // the other adapters.
      return GetCardLimitsQuery.Data(customer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.Data
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  object HomeAddress : Adapter<GetCardLimitsQuery.HomeAddress> {
    val RESPONSE_NAMES: List<String> = listOf("country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.HomeAddress {
      var country: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null for country, unlike the StringAdapter used
          // for __typename.
          0 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetCardLimitsQuery.HomeAddress(country)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.HomeAddress
    ) {
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * Unlike the other objects, both fields here are required, and the nested status is an enum
   * decoded by DocAndSelfieStatus_ResponseAdapter.
   */
  object KycStatus : Adapter<GetCardLimitsQuery.KycStatus> {
    val RESPONSE_NAMES: List<String> = listOf("docAndSelfie",
        "docAndSelfieStatusDescriptionCopy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.KycStatus {
      var docAndSelfie: DocAndSelfieStatus? = null
      var docAndSelfieStatusDescriptionCopy: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> docAndSelfie = DocAndSelfieStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> docAndSelfieStatusDescriptionCopy = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The two !! operators make a kycStatus object that lacks either key fail with
      // NullPointerException instead of producing a partial value.
      return GetCardLimitsQuery.KycStatus(docAndSelfie!!, docAndSelfieStatusDescriptionCopy!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.KycStatus
    ) {
      writer.name("docAndSelfie")
      DocAndSelfieStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.docAndSelfie)
      writer.name("docAndSelfieStatusDescriptionCopy")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.docAndSelfieStatusDescriptionCopy)
    }
  }

  object Pos : Adapter<GetCardLimitsQuery.Pos> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.Pos {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same two-pass read as Atm: first __typename, then a rewind so the fragment adapter sees
      // the whole object again.
      reader.rewind()
      val limitData = LimitDataImpl_ResponseAdapter.LimitData.fromJson(reader, customScalarAdapters)
      return GetCardLimitsQuery.Pos(__typename!!, limitData)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.Pos
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LimitDataImpl_ResponseAdapter.LimitData.toJson(writer, customScalarAdapters, value.limitData)
    }
  }
}
