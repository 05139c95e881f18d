/*
 * Converts a LoyaltyMerchant fragment between GraphQL response JSON and its Kotlin object.
 * fromJson reads the object's fields in any order into local slots and builds the result only
 * after the loop ends. toJson writes the same eleven fields back in the fixed RESPONSE_NAMES
 * order. Neither method opens or closes the JSON object, so the caller must already be inside it,
 * for example through an obj() wrapper. The three enum-typed fields go through their own type
 * adapters, and the rest are strings or string lists.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardCodeKeyboardType
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardType
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyMerchantDataInputType
import com.zalvetec.graphql.clientOrchestrator.type.adapter.LoyaltyCardCodeKeyboardType_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.type.adapter.LoyaltyCardType_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.type.adapter.LoyaltyMerchantDataInputType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object LoyaltyMerchantImpl_ResponseAdapter {
  object LoyaltyMerchant : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyMerchant> {
    /**
     * Each name's position here is the index selectName returns, so it must match the when
     * branches in fromJson; reordering this list without them would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoURL", "backgroundColor", "textColor",
        "defaultCardType", "keyboardType", "dataInputType", "regions", "searchTerms",
        "dataValidationRegex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyMerchant {
      // Each slot starts null and stays null if its field never arrives; a field that appears
      // twice keeps its last value.
      var _id: String? = null
      var _name: String? = null
      var _logoURL: String? = null
      var _backgroundColor: String? = null
      var _textColor: String? = null
      var _defaultCardType: LoyaltyCardType? = null
      var _keyboardType: LoyaltyCardCodeKeyboardType? =
          null
      var _dataInputType: LoyaltyMerchantDataInputType?
          = null
      var _regions: List<String>? = null
      var _searchTerms: List<String>? = null
      var _dataValidationRegex: String? = null
      // Fields may arrive in any order, so "name" before "id" simply fills slot 1 before slot 0.
      // Any result outside 0..10 ends the loop, such as the -1 selectName gives when no known name
      // remains.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logoURL = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _textColor = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _defaultCardType = LoyaltyCardType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _keyboardType = LoyaltyCardCodeKeyboardType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _dataInputType = LoyaltyMerchantDataInputType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Each element is read with the non-null StringAdapter, so the list and every element in
          // it must be strings.
          8 -> _regions = StringAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> _searchTerms = StringAdapter.list().fromJson(reader, customScalarAdapters)
          10 -> _dataValidationRegex = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All eleven fields are required: a field missing from the JSON leaves its slot null, and
      // the !! here throws NullPointerException before any object is built. Arguments are passed
      // by position in RESPONSE_NAMES order.
      return com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyMerchant(_id!!, _name!!, _logoURL!!,
          _backgroundColor!!, _textColor!!, _defaultCardType!!, _keyboardType!!, _dataInputType!!,
          _regions!!, _searchTerms!!, _dataValidationRegex!!)
    }

    /**
     * Writes name/value pairs only, with no surrounding braces, so it must be called between the
     * writer's beginObject and endObject. The output order is fixed whatever order the fields were
     * read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyMerchant
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoURL)
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
      writer.name("textColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.textColor)
      writer.name("defaultCardType")
      LoyaltyCardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.defaultCardType)
      writer.name("keyboardType")
      LoyaltyCardCodeKeyboardType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.keyboardType)
      writer.name("dataInputType")
      LoyaltyMerchantDataInputType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.dataInputType)
      writer.name("regions")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.regions)
      writer.name("searchTerms")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.searchTerms)
      writer.name("dataValidationRegex")
      StringAdapter.toJson(writer, customScalarAdapters, value.dataValidationRegex)
    }
  }
}
