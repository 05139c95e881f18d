package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.CreateMerchantControlInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

/**
 * Only writing is supported for this input type, so fromJson always throws.
 */
object CreateMerchantControlInput_InputAdapter : Adapter<CreateMerchantControlInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMerchantControlInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMerchantControlInput,
  ) {
    // Both fields are always written, each name just before its value.
    writer.name("categories")
    Adapters.a(Adapters.b).b(writer, customScalarAdapters, value.categories)
    writer.name("fundingSourceID")
    Adapters.a.toJson(writer, customScalarAdapters, value.fundingSourceID)
  }
}
