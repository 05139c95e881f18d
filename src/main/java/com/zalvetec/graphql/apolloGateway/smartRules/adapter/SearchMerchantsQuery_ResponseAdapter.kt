/*
 * Turns the merchant search response into SearchMerchantsQuery objects and writes them back. Data
 * reads the searchMerchants array and hands each element to SearchMerchant, which collects id,
 * name and logoURL into local variables and builds the result once the object ends. Keys may
 * arrive in any order on input, while output always follows the order of RESPONSE_NAMES.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.smartRules.SearchMerchantsQuery

object SearchMerchantsQuery_ResponseAdapter {
  object Data : Adapter<SearchMerchantsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("searchMerchants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMerchantsQuery.Data {
      var _searchMerchants: List<SearchMerchantsQuery.SearchMerchant>? = null

      // A key appearing twice keeps the last value; if searchMerchants never appears, !! below
      // throws NullPointerException.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() layer, so the array and its elements are typed non-null.
          0 -> _searchMerchants = SearchMerchant.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchMerchantsQuery.Data(
        searchMerchants = _searchMerchants!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMerchantsQuery.Data) {
      writer.name("searchMerchants")
      SearchMerchant.obj().list().toJson(writer, customScalarAdapters, value.searchMerchants)
    }
  }

  object SearchMerchant : Adapter<SearchMerchantsQuery.SearchMerchant> {
    /**
     * Branch indexes 0, 1 and 2 follow this list's order; all three values are required and forced
     * with !!, so a merchant without logoURL fails the whole parse.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMerchantsQuery.SearchMerchant {
      var _id: String? = null
      var _name: String? = null
      var _logoURL: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logoURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchMerchantsQuery.SearchMerchant(
        id = _id!!,
        name = _name!!,
        logoURL = _logoURL!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMerchantsQuery.SearchMerchant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoURL)
    }
  }
}
