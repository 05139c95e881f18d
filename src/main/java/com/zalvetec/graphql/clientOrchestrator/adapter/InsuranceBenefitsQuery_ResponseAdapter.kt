/*
 * Converts the JSON response of the insurance benefits query to and from its Kotlin result
 * classes, following a three-level tree. Data reads getInsuranceBenefits, which holds a list of
 * benefit groups, and each group holds a list of benefits. Each fromJson gathers keys in any order
 * into nullable locals, stops at the first index with no branch, and throws through !! if any
 * field is missing. Each toJson writes the keys in the fixed order of its RESPONSE_NAMES.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object InsuranceBenefitsQuery_ResponseAdapter {
  /**
   * The top level holds one required key; decoding fails if getInsuranceBenefits is absent or
   * null.
   */
  object Data : Adapter<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getInsuranceBenefits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Data {
      var getInsuranceBenefits: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.GetInsuranceBenefits? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getInsuranceBenefits = InsuranceBenefitsQuery_ResponseAdapter.GetInsuranceBenefits.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Data(
          getInsuranceBenefits = getInsuranceBenefits!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Data) {
      writer.name("getInsuranceBenefits")
      InsuranceBenefitsQuery_ResponseAdapter.GetInsuranceBenefits.obj().toJson(writer, customScalarAdapters, value.getInsuranceBenefits)
    }
  }

  object GetInsuranceBenefits : Adapter<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.GetInsuranceBenefits> {
    /**
     * Index 0 selects the group list, index 1 the description and index 2 the title, matching the
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("benefitGroupTypes", "description", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.GetInsuranceBenefits {
      var benefitGroupTypes: List<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.BenefitGroupType>? = null
      var description: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is decoded by BenefitGroupType inside its own object, so a response
          // with two groups yields a list of two.
          0 -> benefitGroupTypes = InsuranceBenefitsQuery_ResponseAdapter.BenefitGroupType.obj().list().fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.GetInsuranceBenefits(
          benefitGroupTypes = benefitGroupTypes!!,
          description = description!!,
          title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.GetInsuranceBenefits) {
      writer.name("benefitGroupTypes")
      InsuranceBenefitsQuery_ResponseAdapter.BenefitGroupType.obj().list().toJson(writer, customScalarAdapters, value.benefitGroupTypes)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object BenefitGroupType : Adapter<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.BenefitGroupType> {
    /**
     * Here title comes before benefits, so index 0 is the title and index 1 is the nested list.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "benefits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.BenefitGroupType {
      var title: String? = null
      var benefits: List<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Benefit>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nesting repeats one level down, with Benefit decoding each element of this array.
          1 -> benefits = InsuranceBenefitsQuery_ResponseAdapter.Benefit.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.BenefitGroupType(
          title = title!!,
          benefits = benefits!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.BenefitGroupType) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("benefits")
      InsuranceBenefitsQuery_ResponseAdapter.Benefit.obj().list().toJson(writer, customScalarAdapters, value.benefits)
    }
  }

  object Benefit : Adapter<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Benefit> {
    /**
     * isAvailable is the only non-string field across this response tree, and it is read at index
     * 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("caption", "isAvailable", "type", "imageURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Benefit {
      var caption: String? = null
      // A Boolean? local is used so that false, which is a valid value, can still be told apart
      // from never having been read.
      var isAvailable: Boolean? = null
      var type: String? = null
      var imageURL: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four benefit fields are required; for example, an element without imageURL makes the
      // whole response fail to decode.
      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Benefit(
          caption = caption!!,
          isAvailable = isAvailable!!,
          type = type!!,
          imageURL = imageURL!!
      )
    }

    /**
     * Writes caption, isAvailable, type and imageURL in that order, with isAvailable written as a
     * JSON boolean.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Benefit) {
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)

      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
    }
  }
}
