/*
 * Converts the CreditBinBenefit fragment between JSON and its data classes through three nested
 * adapters, one per level: CreditBinBenefit hands its info field to Info, and Info hands each
 * element of descriptions to Description. Each fromJson loops over keys with selectName, stores
 * recognised values in nullable locals, stops on any other result, then builds the object and
 * enforces required fields with !!. Each toJson writes the fields back in declaration order.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreditBinBenefitImpl_ResponseAdapter {
  object CreditBinBenefit : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit> {
    /**
     * Index order here must match the when branches: 0 title, 1 subtitle, 2 info, 3 type.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "info", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit {
      var title: String? = null
      var subtitle: String? = null
      var info: com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit.Info? = null
      // The locals start as null so that a missing key can be detected after the loop.
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps Info so it reads the surrounding braces, and nullable() lets a JSON null
          // leave info as null instead of failing.
          2 -> info = Info.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title, subtitle and type are required: if any of those keys was absent, !! throws
      // NullPointerException; only info may stay null.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit(
        title = title!!,
        subtitle = subtitle!!,
        info = info,
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("info")
      // Writes JSON null when value.info is null, and otherwise the nested object with its braces.
      Info.obj().nullable().toJson(writer, customScalarAdapters, value.info)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Info : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit.Info> {
    /**
     * Indexes 0 to 2 map to title, subtitle and descriptions in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "descriptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit.Info {
      var title: String? = null
      var subtitle: String? = null
      var descriptions: List<com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit.Description>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the obj()-wrapped Description adapter to each
          // element; an empty array gives an empty list.
          2 -> descriptions = Description.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // descriptions is not nullable, so a missing array throws here just as a missing title or
      // subtitle does.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit.Info(
        title = title!!,
        subtitle = subtitle!!,
        descriptions = descriptions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit.Info) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("descriptions")
      // Writes descriptions as a JSON array of objects, one per element, in list order.
      Description.obj().list().toJson(writer, customScalarAdapters, value.descriptions)
    }
  }

  object Description : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit.Description> {
    /**
     * title is index 0 and description is index 1, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit.Description {
      var title: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; an absent key leaves its local null and !! throws.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit.Description(
        title = title!!,
        description = description!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit.Description) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
