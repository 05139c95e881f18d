/*
 * Converts the RequestPhysicalCardCostCurveCard fragment to and from JSON. The outer adapter reads
 * globalId and billingAddress, both of which may be null. A present billingAddress goes through
 * obj(true), which buffers the object so BillingAddress can take __typename, rewind, and pass the
 * same object to the address adapter. Writing mirrors this, putting __typename and the address
 * fields into one JSON object.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object RequestPhysicalCardCostCurveCardImpl_ResponseAdapter {
  public object RequestPhysicalCardCostCurveCard :
      Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardCostCurveCard> {
    public val RESPONSE_NAMES: List<String> = listOf("globalId", "billingAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardCostCurveCard {
      var _globalId: Int? = null
      var _billingAddress:
          com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardCostCurveCard.BillingAddress? =
          null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _globalId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null billingAddress without entering
          // BillingAddress. Otherwise obj(true) opens and buffers the object so the rewind inside
          // BillingAddress works.
          1 ->
              _billingAddress =
              BillingAddress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Neither field is required, so an empty object {} yields a card with both values null.
      return com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardCostCurveCard(
          globalId = _globalId,
          billingAddress = _billingAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardCostCurveCard,
    ) {
      writer.name("globalId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.globalId)

      writer.name("billingAddress")
      // A null billingAddress is written as JSON null; otherwise obj wraps the BillingAddress
      // output in its own object.
      BillingAddress.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.billingAddress)
    }
  }

  public object BillingAddress :
      Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardCostCurveCard.BillingAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardCostCurveCard.BillingAddress {
      // __typename is required here: a billing address object without it fails at the !! below,
      // even if all address fields are present.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The address adapter gets the whole rewound object, so it meets __typename too but skips
      // it, since that name is not in its RESPONSE_NAMES.
      val requestPhysicalCardAddress =
          RequestPhysicalCardAddressImpl_ResponseAdapter.RequestPhysicalCardAddress.fromJson(reader,
          customScalarAdapters)
      return com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardCostCurveCard.BillingAddress(
        __typename = __typename!!,
        requestPhysicalCardAddress = requestPhysicalCardAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardCostCurveCard.BillingAddress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The address fields are written with no name of their own, continuing the object that
      // already holds __typename.
      RequestPhysicalCardAddressImpl_ResponseAdapter.RequestPhysicalCardAddress.toJson(writer,
          customScalarAdapters, value.requestPhysicalCardAddress)
    }
  }
}
