package com.zalvetec.graphql.clientOrchestrator.adapter

import ah0.EmptyLists
import ah0.SingletonListFactory
import ra.Adapters
import ra.CustomScalarAdapters
import ra.JsonAdapter2
import va.JsonReader2
import va.JsonWriter

/**
 * Adapters for the benefits query result, nested as Data, then GetInsuranceBenefits, then
 * BenefitGroupType, then Benefit.
 */
object InsuranceBenefitsQuery_ResponseAdapter {
  object Data : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Data> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.listOf("getInsuranceBenefits")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Data {
      var getInsuranceBenefits: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.GetInsuranceBenefits? = null

      while (true) {
        // Index 0 is the only position in RESPONSE_NAMES. Any other result from selectName ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getInsuranceBenefits = Adapters.obj(InsuranceBenefitsQuery_ResponseAdapter.GetInsuranceBenefits).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // A response without getInsuranceBenefits fails here with NullPointerException instead of
      // producing an empty Data.
      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Data(
          getInsuranceBenefits = getInsuranceBenefits!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Data) {
      writer.name("getInsuranceBenefits")
      Adapters.obj(InsuranceBenefitsQuery_ResponseAdapter.GetInsuranceBenefits).toJson(writer, customScalarAdapters, value.getInsuranceBenefits)
    }
  }

  object GetInsuranceBenefits : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.GetInsuranceBenefits> {
    /**
     * The order here fixes the case numbers below: benefitGroupTypes is 0, description is 1 and
     * title is 2.
     */
    val RESPONSE_NAMES: List<String> = EmptyLists.listOf("benefitGroupTypes", "description", "title")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.GetInsuranceBenefits {
      var benefitGroupTypes: List<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.BenefitGroupType>? = null
      var description: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the array is parsed by BenefitGroupType. An empty array is accepted.
          0 -> benefitGroupTypes = Adapters.list(Adapters.obj(InsuranceBenefitsQuery_ResponseAdapter.BenefitGroupType)).fromJson(reader, customScalarAdapters)
          1 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. A missing one throws NullPointerException at its !!.
      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.GetInsuranceBenefits(
          benefitGroupTypes = benefitGroupTypes!!,
          description = description!!,
          title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.GetInsuranceBenefits) {
      // Fields are written in the same order as RESPONSE_NAMES. Each nested object is written
      // through Adapters.obj, because the child adapters write only name and value pairs.
      writer.name("benefitGroupTypes")
      Adapters.list(Adapters.obj(InsuranceBenefitsQuery_ResponseAdapter.BenefitGroupType)).toJson(writer, customScalarAdapters, value.benefitGroupTypes)

      writer.name("description")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object BenefitGroupType : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.BenefitGroupType> {
    /**
     * title is index 0 and benefits is index 1. Swapping them here without swapping the cases
     * would mix up the two values.
     */
    val RESPONSE_NAMES: List<String> = EmptyLists.listOf("title", "benefits")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.BenefitGroupType {
      var title: String? = null
      var benefits: List<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Benefit>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> benefits = Adapters.list(Adapters.obj(InsuranceBenefitsQuery_ResponseAdapter.Benefit)).fromJson(reader, customScalarAdapters)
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("benefits")
      Adapters.list(Adapters.obj(InsuranceBenefitsQuery_ResponseAdapter.Benefit)).toJson(writer, customScalarAdapters, value.benefits)
    }
  }

  /**
   * All four fields are required. This query has no nullable field at any level.
   */
  object Benefit : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Benefit> {
    val RESPONSE_NAMES: List<String> = EmptyLists.listOf("caption", "isAvailable", "type", "imageURL")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Benefit {
      var caption: String? = null
      // isAvailable is held as a nullable Boolean so that "never seen" can be told apart from
      // false. The !! below turns the never-seen case into a NullPointerException.
      var isAvailable: Boolean? = null
      var type: String? = null
      var imageURL: String? = null

      // If a key is repeated, the last value read wins, because each case simply reassigns its
      // variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> caption = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAvailable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageURL = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Benefit(
          caption = caption!!,
          isAvailable = isAvailable!!,
          type = type!!,
          imageURL = imageURL!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsQuery.Benefit) {
      writer.name("caption")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.caption)

      writer.name("isAvailable")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("imageURL")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
    }
  }
}
