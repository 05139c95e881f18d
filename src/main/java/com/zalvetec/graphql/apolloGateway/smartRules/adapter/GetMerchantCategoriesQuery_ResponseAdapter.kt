/*
 * Converts the merchant-categories query response between JSON and Kotlin types along a chain:
 * Data reads the getMerchantCategories object, GetMerchantCategories reads its required array of
 * categories, and MerchantCategory reads each category with an optional array of Merchant entries.
 * Every nested object and array element passes through obj(), which opens and closes it, so each
 * fromJson starts inside its object and each toJson writes only name/value pairs. A missing
 * required field at any level stops decoding with a NullPointerException from !!.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.smartRules.GetMerchantCategoriesQuery

/**
 * Reads and writes the response data of [GetMerchantCategoriesQuery].
 */
object GetMerchantCategoriesQuery_ResponseAdapter {
  /**
   * Decodes the query's data object, whose single required field is the categories wrapper.
   */
  object Data : Adapter<GetMerchantCategoriesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getMerchantCategories")

    /**
     * A key is matched by its index in RESPONSE_NAMES, and any other selectName result ends the
     * loop; a missing field leaves null for the !! to reject.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMerchantCategoriesQuery.Data {
      var getMerchantCategories: GetMerchantCategoriesQuery.GetMerchantCategories? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getMerchantCategories = GetMerchantCategories.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetMerchantCategoriesQuery.Data(
        getMerchantCategories = getMerchantCategories!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMerchantCategoriesQuery.Data) {
      writer.name("getMerchantCategories")
      GetMerchantCategories.obj().toJson(writer, customScalarAdapters, value.getMerchantCategories)
    }
  }

  /**
   * Wrapper object around the category array. The array is required but may be empty, which yields
   * an empty list.
   */
  object GetMerchantCategories : Adapter<GetMerchantCategoriesQuery.GetMerchantCategories> {
    val RESPONSE_NAMES: List<String> = listOf("merchantCategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMerchantCategoriesQuery.GetMerchantCategories {
      var merchantCategories: List<GetMerchantCategoriesQuery.MerchantCategory>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() is used without nullable(), so JSON null is not mapped to a null list here,
          // unlike merchants in MerchantCategory.
          0 -> merchantCategories = MerchantCategory.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetMerchantCategoriesQuery.GetMerchantCategories(
        merchantCategories = merchantCategories!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMerchantCategoriesQuery.GetMerchantCategories) {
      writer.name("merchantCategories")
      MerchantCategory.obj().list().toJson(writer, customScalarAdapters, value.merchantCategories)
    }
  }

  /**
   * Decodes one merchant in a category's merchants array; id, name and logoURL are all required
   * strings.
   */
  object Merchant : Adapter<GetMerchantCategoriesQuery.Merchant> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoURL")

    /**
     * For example, {"name":"a","id":"7","logoURL":"x"} matches indices 1, 0 and 2 in turn and
     * fills all three vars before the loop ends, so key order in the JSON does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMerchantCategoriesQuery.Merchant {
      var id: String? = null
      var name: String? = null
      var logoURL: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logoURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetMerchantCategoriesQuery.Merchant(
        id = id!!,
        name = name!!,
        logoURL = logoURL!!
      )
    }

    /**
     * Writes the three strings with no braces; the obj() inside MerchantCategory's list adapter
     * supplies them for each element.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMerchantCategoriesQuery.Merchant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoURL)
    }
  }

  /**
   * Decodes one category; merchants is the only optional field, and the other four are required.
   */
  object MerchantCategory : Adapter<GetMerchantCategoriesQuery.MerchantCategory> {
    val RESPONSE_NAMES: List<String> = listOf("description", "name", "id", "merchants", "merchantCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMerchantCategoriesQuery.MerchantCategory {
      var description: String? = null
      var name: String? = null
      var id: String? = null
      var merchants: List<GetMerchantCategoriesQuery.Merchant>? = null
      // Held as Double, so a JSON count of 3 is read as 3.0.
      var merchantCount: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null merchants value into null, and the value then reaches the
          // constructor without !!.
          3 -> merchants = Merchant.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> merchantCount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Four fields are asserted with !!, while merchants passes through as null when it was
      // absent or null.
      return GetMerchantCategoriesQuery.MerchantCategory(
        description = description!!,
        name = name!!,
        id = id!!,
        merchants = merchants,
        merchantCount = merchantCount!!
      )
    }

    /**
     * Writes fields in RESPONSE_NAMES order, with a null merchants list written as JSON null, so
     * fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMerchantCategoriesQuery.MerchantCategory) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("merchants")
      Merchant.obj().list().nullable().toJson(writer, customScalarAdapters, value.merchants)
      writer.name("merchantCount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.merchantCount)
    }
  }
}
