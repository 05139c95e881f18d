package com.zalvetec.graphql.clientOrchestrator.adapter

import ah0.EmptyLists
import ah0.SingletonListFactory
import ra.Adapters
import ra.CustomScalarAdapters
import ra.JsonAdapter2
import va.JsonReader2
import va.JsonWriter

/**
 * Each object below reads and writes one level of the query result. A parent hands every child
 * object to the matching sibling adapter in this file.
 */
object InsuranceBenefitsDetailsQuery_ResponseAdapter {
  object Data : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.listOf("getInsuranceBenefitDetails")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Data {
      var getInsuranceBenefitDetails: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.GetInsuranceBenefitDetails? = null

      // selectName returns the position of the current field in RESPONSE_NAMES, and any other
      // result ends the loop. The case numbers must therefore follow that list's order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getInsuranceBenefitDetails = Adapters.obj(InsuranceBenefitsDetailsQuery_ResponseAdapter.GetInsuranceBenefitDetails).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // The field is required. If it never appeared, !! throws NullPointerException rather than
      // building a partial Data.
      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Data(
          getInsuranceBenefitDetails = getInsuranceBenefitDetails!!
      )
    }

    /**
     * This writes only the name and value pair, with no object start or end. The caller must
     * already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Data) {
      writer.name("getInsuranceBenefitDetails")
      Adapters.obj(InsuranceBenefitsDetailsQuery_ResponseAdapter.GetInsuranceBenefitDetails).toJson(writer, customScalarAdapters, value.getInsuranceBenefitDetails)
    }
  }

  object GetInsuranceBenefitDetails : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.GetInsuranceBenefitDetails> {
    /**
     * Position is meaningful here: index 0 is coverage and index 5 is title, matching the when
     * cases. Reordering this list without the cases would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = EmptyLists.listOf("coverage", "tocURL", "provider", "policy", "description", "title")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.GetInsuranceBenefitDetails {
      var coverage: List<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Coverage>? = null
      var tocURL: String? = null
      var provider: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Provider? = null
      var policy: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Policy? = null
      var description: String? = null
      var title: String? = null

      // If a field appears twice in the input, it is read again and the later value replaces the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty coverage list passes the check below. Only a missing list fails.
          0 -> coverage = Adapters.list(Adapters.obj(InsuranceBenefitsDetailsQuery_ResponseAdapter.Coverage)).fromJson(reader, customScalarAdapters)
          1 -> tocURL = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> provider = Adapters.obj(InsuranceBenefitsDetailsQuery_ResponseAdapter.Provider).fromJson(reader, customScalarAdapters)
          // policy is the only nullable field. A JSON null or an absent key leaves it null, and it
          // is exempt from the !! check.
          3 -> policy = Adapters.nullable(Adapters.obj(InsuranceBenefitsDetailsQuery_ResponseAdapter.Policy)).fromJson(reader, customScalarAdapters)
          4 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except policy must have been seen. Otherwise the first !! on a null throws
      // NullPointerException and no object is returned.
      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.GetInsuranceBenefitDetails(
          coverage = coverage!!,
          tocURL = tocURL!!,
          provider = provider!!,
          policy = policy,
          description = description!!,
          title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.GetInsuranceBenefitDetails) {
      writer.name("coverage")
      Adapters.list(Adapters.obj(InsuranceBenefitsDetailsQuery_ResponseAdapter.Coverage)).toJson(writer, customScalarAdapters, value.coverage)

      writer.name("tocURL")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.tocURL)

      writer.name("provider")
      Adapters.obj(InsuranceBenefitsDetailsQuery_ResponseAdapter.Provider).toJson(writer, customScalarAdapters, value.provider)

      // The key is written even when policy is null. The nullable wrapper then supplies a null
      // value, so the key is never dropped.
      writer.name("policy")
      Adapters.nullable(Adapters.obj(InsuranceBenefitsDetailsQuery_ResponseAdapter.Policy)).toJson(writer, customScalarAdapters, value.policy)

      writer.name("description")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Coverage : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Coverage> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.listOf("description")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Coverage {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Coverage(
          description = description!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Coverage) {
      writer.name("description")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Provider : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Provider> {
    val RESPONSE_NAMES: List<String> = EmptyLists.listOf("title", "url")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Provider {
      var title: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Provider(
          title = title!!,
          url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Provider) {
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * When a policy object is present, all four of its strings are required, even though the policy
   * itself may be absent.
   */
  object Policy : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Policy> {
    val RESPONSE_NAMES: List<String> = EmptyLists.listOf("imageURL", "ipidURL", "reference", "title")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Policy {
      var imageURL: String? = null
      var ipidURL: String? = null
      var reference: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageURL = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ipidURL = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> reference = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Policy(
          imageURL = imageURL!!,
          ipidURL = ipidURL!!,
          reference = reference!!,
          title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Policy) {
      writer.name("imageURL")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

      writer.name("ipidURL")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.ipidURL)

      writer.name("reference")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
