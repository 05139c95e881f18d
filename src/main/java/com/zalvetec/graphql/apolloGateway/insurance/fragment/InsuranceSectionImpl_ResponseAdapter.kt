/*
 * Converts the JSON of an insurance section to and from InsuranceSection values. InsuranceSection
 * reads a title and a coverage array, and passes each array element to Coverage. Coverage reads
 * __typename, rewinds to the start of the same element and lets
 * InsuranceCoverageImpl_ResponseAdapter read the coverage fields from that object. Writing follows
 * the same path: each element's __typename and coverage fields go into one JSON object.
 */
package com.zalvetec.graphql.apolloGateway.insurance.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object InsuranceSectionImpl_ResponseAdapter {
  public object Coverage : Adapter<com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceSection.Coverage> {
    /**
     * Only __typename is read by name here; the coverage fragment's field names are handled by the
     * delegated adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceSection.Coverage {
      var __typename: String? = null
      // selectName gives the index in RESPONSE_NAMES of the next matching name, and any other
      // result ends the loop. For {"__typename":"InsuranceCoverage",...} the value is taken on
      // index 0, and the loop then stops.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      // The rewind needs a buffered reader, which the obj(true) wrapping in
      // InsuranceSection.fromJson supplies for each coverage element.
      val insuranceCoverage =
          InsuranceCoverageImpl_ResponseAdapter.InsuranceCoverage.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the object had no __typename field.
      return com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceSection.Coverage(
        __typename = __typename!!,
        insuranceCoverage = insuranceCoverage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceSection.Coverage
    ) {
      // There is no beginObject here because the enclosing obj adapter opens and closes the
      // object, so __typename and the coverage fields land in the same JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InsuranceCoverageImpl_ResponseAdapter.InsuranceCoverage.toJson(writer, customScalarAdapters,
          value.insuranceCoverage)
    }
  }

  public object InsuranceSection : Adapter<com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceSection> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "coverage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceSection {
      var title: String? = null
      var coverage: List<com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceSection.Coverage>? = null
      // Fields are accepted in any order: index 0 fills title, 1 fills coverage, and the first
      // other result stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as an object through Coverage, and obj(true) buffers it so
          // Coverage.fromJson can rewind.
          1 -> coverage = Coverage.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both !! checks throw a NullPointerException if title or coverage never appeared, while an
      // empty coverage array gives an empty list and passes.
      return com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceSection(
        title = title!!,
        coverage = coverage!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceSection
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("coverage")
      // Writes an array with one object per coverage entry, each filled by Coverage.toJson.
      Coverage.obj(true).list().toJson(writer, customScalarAdapters,
          value.coverage)
    }
  }
}
