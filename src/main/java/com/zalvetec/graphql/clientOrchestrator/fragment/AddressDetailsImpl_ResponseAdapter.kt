/*
 * Converts the address fragment between Apollo JSON streams and AddressDetails. fromJson matches
 * each incoming name against RESPONSE_NAMES, hands kind to AddressKind_ResponseAdapter and every
 * other field to NullableStringAdapter, then builds the data class. toJson writes the same eight
 * fields back, in list order, through the same adapters. The list's order is state that both
 * directions share, because its indices are the branch numbers in fromJson.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.adapter.AddressKind_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddressDetailsImpl_ResponseAdapter {
  object AddressDetails : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails> {
    /**
     * Each position here must match its when branch below; reordering or inserting a name without
     * renumbering the branches would send values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("kind", "houseNumber", "addressLine1", "addressLine2", "city", "postcode", "countryCode", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails {
      var kind: AddressKind? = null
      var houseNumber: kotlin.String? = null
      var addressLine1: kotlin.String? = null
      var addressLine2: kotlin.String? = null
      var city: kotlin.String? = null
      var postcode: kotlin.String? = null
      var countryCode: kotlin.String? = null
      var state: kotlin.String? = null
      // Field order in the JSON does not matter, because each selectName call maps the next name
      // to its index, so {"city":"X","kind":...} fills city before kind. A repeated name
      // overwrites the earlier value, and any result outside 0–7 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kind = AddressKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> houseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // kind!! throws if no kind value was decoded, while the other seven fields simply stay null
      // when absent.
      return com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails(kind!!, houseNumber, addressLine1, addressLine2, city,
          postcode, countryCode, state)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails
    ) {
      // Only name/value pairs are written here; opening and closing the enclosing object is left
      // to the caller.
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
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
