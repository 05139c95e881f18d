/*
 * Reads and writes the RequestPhysicalCardAddress fragment as a flat JSON object of seven fields.
 * Reading takes the keys in whatever order they arrive and fills one local per field. Writing
 * emits all seven names in the fixed RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.adapter.AddressKind_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RequestPhysicalCardAddressImpl_ResponseAdapter {
  public object RequestPhysicalCardAddress :
      Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardAddress> {
    /**
     * Positions here are the indices selectName returns, so they must stay aligned with the when
     * branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("kind", "houseNumber", "addressLine1",
        "addressLine2", "city", "postcode", "countryCode")

    /**
     * No beginObject or endObject is called here; the enclosing BillingAddress adapter, inside
     * obj(true), already has the object open.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardAddress {
      var _kind: AddressKind? = null
      var _houseNumber: String? = null
      var _addressLine1: String? = null
      var _addressLine2: String? = null
      var _city: String? = null
      var _postcode: String? = null
      var _countryCode: String? = null
      // Keys are matched by name, not position: for {"city":"A","kind":...} selectName returns 4
      // then 0, and unlisted keys are skipped rather than failing.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _kind = AddressKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _houseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only kind is required; it fails through !! when missing. The six string fields stay null
      // if their key is absent or holds JSON null.
      return com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardAddress(
          kind = _kind!!,
          houseNumber = _houseNumber,
          addressLine1 = _addressLine1,
          addressLine2 = _addressLine2,
          city = _city,
          postcode = _postcode,
          countryCode = _countryCode
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardAddress,
    ) {
      // Every field is written even when null, so an address read without a postcode is written
      // back with an explicit "postcode": null.
      writer.name("kind")
      AddressKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)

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

      writer.name("countryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

    }
  }
}
