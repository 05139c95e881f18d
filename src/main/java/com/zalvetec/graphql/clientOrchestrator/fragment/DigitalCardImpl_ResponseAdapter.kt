package com.zalvetec.graphql.clientOrchestrator.fragment

import collections.EmptyLists
import api.Adapters2
import api.CustomScalarAdapters2
import api.JsonAdapter2
import json.JsonReader2
import json.JsonWriter2

object DigitalCardImpl_ResponseAdapter {
  object DigitalCard : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.fragment.DigitalCard> {
    /**
     * Positions here must match the when branches below, from 0 for "id" to 4 for "mdesToken".
     */
    val RESPONSE_NAMES: List<String> = EmptyLists.listOf(
            "id",
            "deletedAt",
            "panUniqueReference",
            "wallet",
            "mdesToken"
          )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2):
            com.zalvetec.graphql.clientOrchestrator.fragment.DigitalCard {
      var id: String? = null
      var deletedAt: String? = null
      var panUniqueReference: String? = null
      var wallet: String? = null
      var mdesToken: String? = null
      // Keys may arrive in any order. A duplicate key keeps its last value, and any other
      // selectName result stops reading.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> deletedAt = Adapters2.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> panUniqueReference = Adapters2.nullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
          3 -> wallet = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
          4 -> mdesToken = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id, wallet and mdesToken must have been read or !! throws; deletedAt and
      // panUniqueReference may stay null.
      return com.zalvetec.graphql.clientOrchestrator.fragment.DigitalCard(
              id = id!!,
              deletedAt = deletedAt,
              panUniqueReference = panUniqueReference,
              wallet = wallet!!,
              mdesToken = mdesToken!!
              )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters2,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.DigitalCard
    ) {
      // This writes no object start or end, so the caller owns the enclosing object.
      writer.name("id")
      Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("deletedAt")
      Adapters2.nullableStringAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("panUniqueReference")
      Adapters2.nullableStringAdapter.toJson(writer, customScalarAdapters,
          value.panUniqueReference)
      writer.name("wallet")
      Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.wallet)
      writer.name("mdesToken")
      Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.mdesToken)
    }
  }
}
