/*
 * Converts InsuranceCoverage to and from the fields of a JSON object that the caller has already
 * opened. Seven fields go through StringAdapter, benefits goes through StringAdapter.list() as a
 * JSON array of strings, isAvailable goes through BooleanAdapter and type goes through
 * InsuranceType_ResponseAdapter. fromJson holds every field in a nullable local before building
 * the value, so key order in the input does not matter, while toJson writes all nine fields in the
 * order of RESPONSE_NAMES.
 */
package com.zalvetec.graphql.apolloGateway.insurance.fragment

import com.zalvetec.graphql.apolloGateway.type.InsuranceType
import com.zalvetec.graphql.apolloGateway.type.adapter.InsuranceType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

internal object InsuranceCoverageImpl_ResponseAdapter {
  object InsuranceCoverage : Adapter<com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceCoverage> {
    /**
     * The index of each name here is the number matched in fromJson's when, so adding or
     * reordering a key means updating those branches and toJson together.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "caption", "description", "benefits", "imageURL", "ipidURL", "isAvailable", "termsURL", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceCoverage {
      var _title: String? = null
      var _caption: String? = null
      var _description: String? = null
      var _benefits: List<String>? = null
      var _imageURL: String? = null
      var _ipidURL: String? = null
      var _isAvailable: Boolean? = null
      var _termsURL: String? = null
      var _type: InsuranceType? = null

      // Each pass reads one key and its value. When selectName yields an index outside 0 to 8, the
      // object's fields are done and the loop breaks. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _caption = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // The whole JSON array is read in this one step, so a benefits value of ["a","b"]
          // becomes a two-element list.
          3 -> _benefits = StringAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> _imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _ipidURL = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _termsURL = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _type = InsuranceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All nine fields are required, including isAvailable and the list. Any key absent from the
      // input leaves a null that the !! turns into a NullPointerException.
      return com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceCoverage(
        title = _title!!,
        caption = _caption!!,
        description = _description!!,
        benefits = _benefits!!,
        imageURL = _imageURL!!,
        ipidURL = _ipidURL!!,
        isAvailable = _isAvailable!!,
        termsURL = _termsURL!!,
        type = _type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceCoverage) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("benefits")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.benefits)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("ipidURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.ipidURL)
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
      writer.name("termsURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.termsURL)
      writer.name("type")
      InsuranceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
