/*
 * Converts the Product fragment between JSON and its Kotlin model. Product reads design and tier
 * and passes design to the Design adapter through obj(true), which buffers that nested object.
 * Design reads __typename, rewinds, and lets the ProductDesign adapter read the same object for
 * its own fields. Writing takes the same path in reverse, with both parts of Design landing in one
 * JSON object.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ProductImpl_ResponseAdapter {
  public object Product : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("design", "tier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.Product {
      var _design: com.zalvetec.graphql.clientOrchestrator.fragment.Product.Design? = null
      var _tier: Int? = null
      // selectName gives the index of the next known key in RESPONSE_NAMES and skips unknown keys,
      // so keys may arrive in any order. The else branch ends the loop once the object has no more
      // keys.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _design = Design.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _tier = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required. If design or tier never appeared, the !! throws instead of
      // building a partial Product.
      return com.zalvetec.graphql.clientOrchestrator.fragment.Product(
          design = _design!!,
          tier = _tier!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.Product,
    ) {
      writer.name("design")
      Design.obj(true).toJson(writer, customScalarAdapters, value.design)

      writer.name("tier")
      IntAdapter.toJson(writer, customScalarAdapters, value.tier)

    }
  }

  public object Design : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Product.Design> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.Product.Design {
      var __typename: String? = null
      // This first pass keeps only __typename. Every other key is skipped here and read by
      // ProductDesign after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The rewind relies on the buffered reader that obj(true) supplies in Product.
      val productDesign = ProductDesignImpl_ResponseAdapter.ProductDesign.fromJson(reader,
          customScalarAdapters)
      return com.zalvetec.graphql.clientOrchestrator.fragment.Product.Design(
        __typename = __typename!!,
        productDesign = productDesign
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.Product.Design,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the ProductDesign fields go into the same JSON
      // object as __typename.
      ProductDesignImpl_ResponseAdapter.ProductDesign.toJson(writer, customScalarAdapters,
          value.productDesign)
    }
  }
}
