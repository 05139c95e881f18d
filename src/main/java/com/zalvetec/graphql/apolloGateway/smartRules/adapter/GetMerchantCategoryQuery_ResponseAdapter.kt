/*
 * Converts the JSON response of the merchant-category query into GetMerchantCategoryQuery model
 * objects, and back again. Data reads the single top-level field and passes its object to
 * GetMerchantCategory, which passes each element of the merchants array to Merchant, so parsing
 * runs from the outer object to the inner ones. Each fromJson collects fields into nullable
 * locals, whatever order the keys arrive in, and builds the model after the loop ends. Each toJson
 * writes the same keys in RESPONSE_NAMES order and leaves the enclosing braces to its caller.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.smartRules.GetMerchantCategoryQuery

public object GetMerchantCategoryQuery_ResponseAdapter {
  public object GetMerchantCategory : Adapter<GetMerchantCategoryQuery.GetMerchantCategory> {
    /**
     * selectName returns an index into this list, so the when branches in fromJson depend on its
     * order. Reordering or inserting a name means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "merchants")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetMerchantCategoryQuery.GetMerchantCategory {
      // Each local stays null until its key is seen, and a key that appears twice keeps the last
      // value read.
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _merchants: List<GetMerchantCategoryQuery.Merchant>? = null

      // The loop never calls beginObject or endObject, because the obj() wrapper used by callers
      // frames the object. Any selectName result outside 0..3 ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null or absent, but its elements have no nullable wrapper, so each
          // element must be a merchant object. For example, "merchants": null gives merchants =
          // null.
          3 ->
              _merchants =
                  Merchant.obj().list().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      // id, name and description are required. If any of those keys never appeared, its !! throws
      // NullPointerException here instead of producing a partial object.
      return GetMerchantCategoryQuery.GetMerchantCategory(
              id = _id!!,
              name = _name!!,
              description = _description!!,
              merchants = _merchants
          )
    }

    /**
     * Writes only the key and value pairs, in RESPONSE_NAMES order, and the braces come from the
     * obj() wrapper around this adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMerchantCategoryQuery.GetMerchantCategory
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("merchants")
      Merchant.obj().list().nullable().toJson(writer, customScalarAdapters, value.merchants)
    }
  }

  public object Merchant : Adapter<GetMerchantCategoryQuery.Merchant> {
    /**
     * The key is spelled logoURL, and selectName matches names exactly as listed.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoURL")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetMerchantCategoryQuery.Merchant {
      var _id: String? = null
      var _name: String? = null
      var _logoURL: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logoURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so a merchant object that lacks logoURL throws at its !!.
      return GetMerchantCategoryQuery.Merchant(
              id = _id!!,
              name = _name!!,
              logoURL = _logoURL!!
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMerchantCategoryQuery.Merchant
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("logoURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoURL)
    }
  }

  public object Data : Adapter<GetMerchantCategoryQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getMerchantCategory")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetMerchantCategoryQuery.Data {
      var _getMerchantCategory: GetMerchantCategoryQuery.GetMerchantCategory? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The category may be null, as in "getMerchantCategory": null, and Data is still built
          // with a null field.
          0 -> _getMerchantCategory = GetMerchantCategory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMerchantCategoryQuery.Data(
              getMerchantCategory = _getMerchantCategory
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMerchantCategoryQuery.Data
    ) {
      writer.name("getMerchantCategory")
      GetMerchantCategory.obj().nullable().toJson(writer, customScalarAdapters, value.getMerchantCategory)
    }
  }
}
