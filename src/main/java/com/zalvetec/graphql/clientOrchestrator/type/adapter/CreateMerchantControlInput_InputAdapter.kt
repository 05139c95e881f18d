/*
 * Serializes a CreateMerchantControlInput into a JSON object that the caller has already opened,
 * and refuses to read one back. toJson writes the categories field first and then fundingSourceID,
 * each as a name followed by its value.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.CreateMerchantControlInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object CreateMerchantControlInput_InputAdapter : Adapter<CreateMerchantControlInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMerchantControlInput {
    // Always throws, so this adapter can only write this type and never parse it.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMerchantControlInput,
  ) {
    writer.name("categories")
    // The list adapter writes categories as a JSON array of integers, and an empty list gives [].
    IntAdapter.list().toJson(writer, customScalarAdapters, value.categories)
    writer.name("fundingSourceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
  }
}
