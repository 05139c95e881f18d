package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetDranebexAssistantsQuery
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object GetDranebexAssistantsQuery_ResponseAdapter {
  object Data : Adapter<GetDranebexAssistantsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("dranebexAssistants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDranebexAssistantsQuery.Data {
      var dranebexAssistants: GetDranebexAssistantsQuery.DranebexAssistants? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dranebexAssistants = Adapters.obj(DranebexAssistants, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // dranebexAssistants is required. A null or absent object fails at the !!, so no Data is
      // built.
      return GetDranebexAssistantsQuery.Data(
        dranebexAssistants = dranebexAssistants!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDranebexAssistantsQuery.Data) {
      writer.name("dranebexAssistants")
      Adapters.obj(DranebexAssistants, false).toJson(writer, customScalarAdapters, value.dranebexAssistants)
    }
  }

  object DranebexAssistants : Adapter<GetDranebexAssistantsQuery.DranebexAssistants> {
    val RESPONSE_NAMES: List<String> = listOf("free", "premium", "premiumOOH")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDranebexAssistantsQuery.DranebexAssistants {
      var free: String? = null
      var premium: String? = null
      var premiumOOH: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If a name repeats, the later value replaces the earlier one.
          0 -> free = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> premium = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> premiumOOH = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three assistant fields are required. A missing field leaves its var null, and the !!
      // throws NullPointerException, failing the whole parse.
      return GetDranebexAssistantsQuery.DranebexAssistants(
        free = free!!,
        premium = premium!!,
        premiumOOH = premiumOOH!!
      )
    }

    /**
     * Fields are written in the fixed order free, premium, premiumOOH, whatever order they arrived
     * in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDranebexAssistantsQuery.DranebexAssistants) {
      writer.name("free")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.free)

      writer.name("premium")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.premium)

      writer.name("premiumOOH")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.premiumOOH)
    }
  }
}
