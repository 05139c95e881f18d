/*
 * Reads the GetDranebexAssistantsQuery response, a Data object holding one dranebexAssistants
 * object with three strings, and writes it back in the same shape. Data hands the nested object to
 * DranebexAssistants through obj, which enters and leaves that JSON object around the inner call.
 * Every field at both levels is required.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetDranebexAssistantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GetDranebexAssistantsQuery_ResponseAdapter {
  object Data : Adapter<GetDranebexAssistantsQuery.Data> {
    /**
     * With a single name, selectName can match only index 0. Every other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("dranebexAssistants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDranebexAssistantsQuery.Data {
      var dranebexAssistants: GetDranebexAssistantsQuery.DranebexAssistants? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dranebexAssistants = DranebexAssistants.obj(false).fromJson(reader, customScalarAdapters)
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
      DranebexAssistants.obj(false).toJson(writer, customScalarAdapters, value.dranebexAssistants)
    }
  }

  object DranebexAssistants : Adapter<GetDranebexAssistantsQuery.DranebexAssistants> {
    /**
     * This order fixes the when indices: free is 0, premium is 1 and premiumOOH is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("free", "premium", "premiumOOH")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDranebexAssistantsQuery.DranebexAssistants {
      var free: String? = null
      var premium: String? = null
      var premiumOOH: String? = null

      // Since keys match by name, {"premiumOOH":"c","free":"a","premium":"b"} selects 2, then 0,
      // then 1, and builds the same object. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> free = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> premium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> premiumOOH = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If premium never appears it stays null, and the `!!` throws NullPointerException, which
      // also fails the enclosing Data.
      return GetDranebexAssistantsQuery.DranebexAssistants(
        free = free!!,
        premium = premium!!,
        premiumOOH = premiumOOH!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDranebexAssistantsQuery.DranebexAssistants) {
      // Fields are written in list order. The braces come from the obj wrapper that Data uses.
      writer.name("free")
      StringAdapter.toJson(writer, customScalarAdapters, value.free)

      writer.name("premium")
      StringAdapter.toJson(writer, customScalarAdapters, value.premium)

      writer.name("premiumOOH")
      StringAdapter.toJson(writer, customScalarAdapters, value.premiumOOH)
    }
  }
}
