/*
 * Serializes a merchant control update into request JSON: a string id, a list of integer
 * categories, a string funding source id and a boolean flag, all of them required. Reading this
 * type from JSON is not supported.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.UpdateMerchantControlInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object UpdateMerchantControlInput_InputAdapter : Adapter<UpdateMerchantControlInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMerchantControlInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMerchantControlInput) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // The list adapter writes a JSON array and hands each element to IntAdapter. For example,
    // categories [3, 7] becomes "categories": [3, 7], and an empty list becomes [].
    writer.name("categories")
    // categories uses an adapter composed around IntAdapter rather than a single plain one.
    IntAdapter.list().toJson(writer, customScalarAdapters, value.categories)

    writer.name("fundingSourceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)

    writer.name("enabled")
    // The non-null BooleanAdapter means true or false is always sent, never null.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
