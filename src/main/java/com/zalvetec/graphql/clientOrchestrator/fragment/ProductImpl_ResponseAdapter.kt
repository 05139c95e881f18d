package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

public object ProductImpl_ResponseAdapter {
  public object Product : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("design", "tier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.Product {
      var _design: com.zalvetec.graphql.clientOrchestrator.fragment.Product.Design? = null
      var _tier: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _design = Adapters.obj(Design, true).fromJson(reader, customScalarAdapters)
          1 -> _tier = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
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
      Adapters.obj(Design, true).toJson(writer, customScalarAdapters, value.design)

      writer.name("tier")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.tier)

    }
  }

  public object Design : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Product.Design> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.Product.Design {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProductDesignImpl_ResponseAdapter.ProductDesign.toJson(writer, customScalarAdapters,
          value.productDesign)
    }
  }
}
