/*
 * Converts the JSON of a referral lookup response to and from RefferralQuery's types. Data reads
 * an optional referral object through Referral, wrapped in obj() for the braces and in nullable()
 * so that a JSON null becomes a null referral instead of an error. Inside a referral, name may be
 * null while link is required.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.RefferralQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object RefferralQuery_ResponseAdapter {
  public object Referral : Adapter<RefferralQuery.Referral> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefferralQuery.Referral {
      var name: String? = null
      var link: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so name ends up null whether the field is
          // null or absent.
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only link is forced with !!, so a referral without a link throws NullPointerException.
      return RefferralQuery.Referral(
        name = name,
        link = link!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RefferralQuery.Referral,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  public object Data : Adapter<RefferralQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("referral")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefferralQuery.Data {
      var referral: RefferralQuery.Referral? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() is the outer wrapper, so it sees a JSON null before obj() tries to open an
          // object. Swapping the two wrappers would change that order.
          0 -> referral =
              Referral.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // referral is passed through without !!, so an absent or null field yields a Data whose
      // referral is null.
      return RefferralQuery.Data(
        referral = referral
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RefferralQuery.Data,
    ) {
      writer.name("referral")
      // On output, a null referral is written as a JSON null instead of an object.
      Referral.obj().nullable().toJson(writer, customScalarAdapters, value.referral)
    }
  }
}
