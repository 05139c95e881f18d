/*
 * Converts the JSON response of CurveFlexGetChargeByIdQuery into its Data and Charge objects and
 * back. Data reads the single "charge" key and hands its value to Charge. Charge first pulls out
 * "__typename", rewinds the reader over the same object, and then lets
 * FlexChargeDetailsImpl_ResponseAdapter read the fields again. The rewind works only because Data
 * wraps Charge with obj(true), which buffers the object before Charge reads it.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.CurveFlexGetChargeByIdQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetailsImpl_ResponseAdapter

object CurveFlexGetChargeByIdQuery_ResponseAdapter {
  object Data : Adapter<CurveFlexGetChargeByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("charge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurveFlexGetChargeByIdQuery.Data {
      var charge: CurveFlexGetChargeByIdQuery.Charge? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key leaves charge null, because nullable() passes null
          // through without calling Charge.
          0 -> charge = Charge.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurveFlexGetChargeByIdQuery.Data(
        charge = charge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurveFlexGetChargeByIdQuery.Data
    ) {
      writer.name("charge")
      Charge.obj(true).nullable().toJson(writer, customScalarAdapters, value.charge)
    }
  }

  object Charge : Adapter<CurveFlexGetChargeByIdQuery.Charge> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurveFlexGetChargeByIdQuery.Charge {
      var __typename: String? = null
      // The loop stops at the first selectName result other than 0, so __typename keeps the last
      // value read or stays null.
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      } while (true)
      // Read the same object again for the fragment fields
      reader.rewind()

      val flexChargeDetails = FlexChargeDetailsImpl_ResponseAdapter.FlexChargeDetails.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the object had no __typename, and nothing here
      // catches it.
      return CurveFlexGetChargeByIdQuery.Charge(
        __typename = __typename!!,
        flexChargeDetails = flexChargeDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurveFlexGetChargeByIdQuery.Charge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so whatever the fragment adapter emits goes into the
      // same object as __typename.
      FlexChargeDetailsImpl_ResponseAdapter.FlexChargeDetails.toJson(writer, customScalarAdapters, value.flexChargeDetails)
    }
  }
}
