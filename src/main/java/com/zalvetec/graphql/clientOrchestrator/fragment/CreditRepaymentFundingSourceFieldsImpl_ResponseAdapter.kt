/*
 * Reads and writes the funding source fragment as JSON through three adapters nested by shape. The
 * outer adapter hands the details object to Details, which hands expiry to Expiry. Each fromJson
 * fills nullable locals from keys matched by index against its own RESPONSE_NAMES and then builds
 * the data class, so the when branch numbers must stay in step with that list. The outer adapter
 * works on the fields of an object the caller has opened, while obj() wraps Details and Expiry so
 * that their braces are read and written for them.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreditRepaymentFundingSourceFieldsImpl_ResponseAdapter {
  object CreditRepaymentFundingSourceFields : com.apollographql.apollo3.api.Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields {
      var id: String? = null
      var nickname: String? = null
      var imageURL: String? = null
      var details: com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields.Details? = null

      while (true) {
        // selectName returns the key's index in RESPONSE_NAMES, for example 3 for "details". A
        // result outside 0 to 3 ends the loop at the end of the object, and a repeated key keeps
        // its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null here and yields null. For a present details object,
          // obj() consumes its braces before Details.fromJson reads the members.
          3 -> details = Details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only details may be absent or null. A missing id, nickname or imageURL makes its !! throw
      // a NullPointerException.
      return com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields(
        id = id!!,
        nickname = nickname!!,
        imageURL = imageURL!!,
        details = details
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("details")
      // The details key is always written, as JSON null when value.details is null, so the output
      // always carries all four keys.
      Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "nickname", "imageURL", "details")
  }

  object Details : com.apollographql.apollo3.api.Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields.Details> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields.Details {
      var lastFour: String? = null
      var expiry: com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields.Expiry? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lastFour = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike details, expiry is read without nullable(), and a missing expiry key makes the
          // !! below throw.
          1 -> expiry = Expiry.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields.Details(
        lastFour = lastFour!!,
        expiry = expiry!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields.Details) {
      writer.name("lastFour")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastFour)
      writer.name("expiry")
      // Expiry.toJson writes year and then month inside the braces that obj() adds around them.
      Expiry.obj().toJson(writer, customScalarAdapters, value.expiry)
    }

    val RESPONSE_NAMES: List<String> = listOf("lastFour", "expiry")
  }

  object Expiry : com.apollographql.apollo3.api.Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields.Expiry> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields.Expiry {
      var year: Int? = null
      var month: Int? = null

      while (true) {
        // Year and month are read as plain Ints with no range check, so a month of 13 passes
        // through unchanged.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> month = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields.Expiry(
        year = year!!,
        month = month!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields.Expiry) {
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
    }

    val RESPONSE_NAMES: List<String> = listOf("year", "month")
  }
}
