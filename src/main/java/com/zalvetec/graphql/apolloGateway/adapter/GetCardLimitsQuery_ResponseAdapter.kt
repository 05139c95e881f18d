package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetCardLimitsQuery
import com.zalvetec.graphql.apolloGateway.fragment.LimitDataImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.DocAndSelfieStatus_ResponseAdapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.JsonAdapter2
import va.JsonReader2
import va.JsonWriter

/**
 * Response adapters for GetCardLimitsQuery, one per object in the result. In each fromJson, the
 * index returned by selectName picks the when branch, so the order of RESPONSE_NAMES and the
 * branch numbers must change together.
 */
object GetCardLimitsQuery_ResponseAdapter {
  object Atm : JsonAdapter2<GetCardLimitsQuery.Atm> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.Atm {
      var __typename: String? = null
      // The loop stops at the first selectName result that has no branch. Any key not read by then
      // keeps its null start value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.skipValue()
      // The LimitData fields are read from this same reader by the fragment adapter, after the
      // __typename loop has finished.
      val limitData = LimitDataImpl_ResponseAdapter.LimitData.fromJson(reader, customScalarAdapters)
      // __typename is required. A response without it throws NullPointerException here rather than
      // building a partial Atm.
      return GetCardLimitsQuery.Atm(__typename!!, limitData)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.Atm
    ) {
      writer.name("__typename")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment fields, so they land in the same JSON object as
      // __typename, not under a key of their own.
      LimitDataImpl_ResponseAdapter.LimitData.toJson(writer, customScalarAdapters, value.limitData)
    }
  }

  object CurveCardLimits : JsonAdapter2<GetCardLimitsQuery.CurveCardLimits> {
    val RESPONSE_NAMES: List<String> = listOf("pos", "atm")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.CurveCardLimits {
      var pos: GetCardLimitsQuery.Pos? = null
      var atm: GetCardLimitsQuery.Atm? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only Pos and Atm, the adapters that go on to read LimitData, are passed the extra true
          // argument to objOf. The plain objects elsewhere in this file are not.
          0 -> pos = Adapters.nullable(Adapters.objOf(Pos, true)).fromJson(reader,
              customScalarAdapters)
          1 -> atm = Adapters.nullable(Adapters.objOf(Atm, true)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Either limit may be null, whether from a JSON null or from a missing key.
      return GetCardLimitsQuery.CurveCardLimits(pos, atm)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.CurveCardLimits
    ) {
      writer.name("pos")
      // Every key is written, null ones included, in RESPONSE_NAMES order.
      Adapters.nullable(Adapters.objOf(Pos, true)).toJson(writer, customScalarAdapters, value.pos)
      writer.name("atm")
      Adapters.nullable(Adapters.objOf(Atm, true)).toJson(writer, customScalarAdapters, value.atm)
    }
  }

  object CurveLimit : JsonAdapter2<GetCardLimitsQuery.CurveLimit> {
    val RESPONSE_NAMES: List<String> = listOf("curveCardLimits")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.CurveLimit {
      var curveCardLimits: GetCardLimitsQuery.CurveCardLimits? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null curveCardLimits leaves CurveLimit holding null instead of failing.
          0 -> curveCardLimits = Adapters.nullable(Adapters.objOf(CurveCardLimits)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetCardLimitsQuery.CurveLimit(curveCardLimits)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.CurveLimit
    ) {
      writer.name("curveCardLimits")
      Adapters.nullable(Adapters.objOf(CurveCardLimits)).toJson(writer, customScalarAdapters,
          value.curveCardLimits)
    }
  }

  object Customer : JsonAdapter2<GetCardLimitsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("homeAddress", "curveLimit", "kycStatus")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.Customer {
      var homeAddress: GetCardLimitsQuery.HomeAddress? = null
      var curveLimit: GetCardLimitsQuery.CurveLimit? = null
      var kycStatus: GetCardLimitsQuery.KycStatus? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> homeAddress = Adapters.nullable(Adapters.objOf(HomeAddress)).fromJson(reader,
              customScalarAdapters)
          1 -> curveLimit = Adapters.nullable(Adapters.objOf(CurveLimit)).fromJson(reader,
              customScalarAdapters)
          2 -> kycStatus = Adapters.nullable(Adapters.objOf(KycStatus)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // All three parts are optional. A missing key gives null here, not an error.
      return GetCardLimitsQuery.Customer(homeAddress, curveLimit, kycStatus)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.Customer
    ) {
      writer.name("homeAddress")
      Adapters.nullable(Adapters.objOf(HomeAddress)).toJson(writer, customScalarAdapters,
          value.homeAddress)
      writer.name("curveLimit")
      Adapters.nullable(Adapters.objOf(CurveLimit)).toJson(writer, customScalarAdapters,
          value.curveLimit)
      writer.name("kycStatus")
      Adapters.nullable(Adapters.objOf(KycStatus)).toJson(writer, customScalarAdapters,
          value.kycStatus)
    }
  }

  object Data : JsonAdapter2<GetCardLimitsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.Data {
      var customer: GetCardLimitsQuery.Customer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Adapters.nullable(Adapters.objOf(Customer)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // customer is null when the key is missing or holds JSON null.
      return GetCardLimitsQuery.Data(customer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.Data
    ) {
      writer.name("customer")
      Adapters.nullable(Adapters.objOf(Customer)).toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  object HomeAddress : JsonAdapter2<GetCardLimitsQuery.HomeAddress> {
    val RESPONSE_NAMES: List<String> = listOf("country")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.HomeAddress {
      var country: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = Adapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing country key leaves country null.
      return GetCardLimitsQuery.HomeAddress(country)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.HomeAddress
    ) {
      writer.name("country")
      Adapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }

  object KycStatus : JsonAdapter2<GetCardLimitsQuery.KycStatus> {
    val RESPONSE_NAMES: List<String> = listOf("docAndSelfie",
        "docAndSelfieStatusDescriptionCopy")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.KycStatus {
      var docAndSelfie: DocAndSelfieStatus? = null
      var docAndSelfieStatusDescriptionCopy: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> docAndSelfie = DocAndSelfieStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> docAndSelfieStatusDescriptionCopy = Adapters.stringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Both KycStatus fields are required. A missing key throws NullPointerException instead of
      // yielding a status with one field unset.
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
      Adapters.stringAdapter.toJson(writer, customScalarAdapters,
          value.docAndSelfieStatusDescriptionCopy)
    }
  }

  object Pos : JsonAdapter2<GetCardLimitsQuery.Pos> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetCardLimitsQuery.Pos {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.skipValue()
      val limitData = LimitDataImpl_ResponseAdapter.LimitData.fromJson(reader, customScalarAdapters)
      // Same layout as Atm: __typename is required, and the LimitData fields follow it within the
      // same object.
      return GetCardLimitsQuery.Pos(__typename!!, limitData)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardLimitsQuery.Pos
    ) {
      writer.name("__typename")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written straight after __typename in the same object, matching how
      // fromJson reads them.
      LimitDataImpl_ResponseAdapter.LimitData.toJson(writer, customScalarAdapters, value.limitData)
    }
  }
}
