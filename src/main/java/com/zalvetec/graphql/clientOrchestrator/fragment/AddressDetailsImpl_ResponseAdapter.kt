package com.zalvetec.graphql.clientOrchestrator.fragment

import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.adapter.AddressKind_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object AddressDetailsImpl_ResponseAdapter {
  object AddressDetails : b_2<com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails> {
    /**
     * Branch numbers in fromJson match positions in this list, so reordering or inserting names
     * means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("kind", "houseNumber", "addressLine1", "addressLine2", "city", "postcode", "countryCode", "state")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails {
      var kind: AddressKind? = null
      var houseNumber: kotlin.String? = null
      var addressLine1: kotlin.String? = null
      var addressLine2: kotlin.String? = null
      var city: kotlin.String? = null
      var postcode: kotlin.String? = null
      var countryCode: kotlin.String? = null
      var state: kotlin.String? = null
      // Fields absent from the input stay null, and a repeated field keeps its last value. Any
      // result other than 0 to 7 ends the loop.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> kind = AddressKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> houseNumber = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> addressLine1 = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> addressLine2 = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> city = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> postcode = d_2.i.fromJson(reader, customScalarAdapters)
          6 -> countryCode = d_2.i.fromJson(reader, customScalarAdapters)
          7 -> state = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // kind!! throws NullPointerException when no kind was read; the other fields pass through as
      // null.
      return com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails(kind!!, houseNumber, addressLine1, addressLine2, city,
          postcode, countryCode, state)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails
    ) {
      // Every field is written, null ones included, in RESPONSE_NAMES order.
      writer.y0("kind")
      AddressKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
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
      writer.y0("countryCode")
      d_2.i.toJson(writer, customScalarAdapters, value.countryCode)
      writer.y0("state")
      d_2.i.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
