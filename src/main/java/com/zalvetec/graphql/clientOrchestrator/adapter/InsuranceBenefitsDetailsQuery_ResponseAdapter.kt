/*
 * Converts the JSON response of the insurance benefit details query to and from its Kotlin result
 * classes. Decoding starts at Data, which hands the nested getInsuranceBenefitDetails object to
 * GetInsuranceBenefitDetails. That adapter in turn uses Coverage for each list element, Provider
 * for the provider object and Policy for the optional policy object. Every fromJson keeps one
 * nullable local per field, fills the locals as keys arrive in any order, and builds the result
 * only after the object's keys run out. Every toJson writes the same keys in a fixed order, and
 * the object braces are left to the caller or the obj() wrapper.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Namespace for one adapter per selection level; nested levels are reached only through each
 * other, never directly by callers.
 */
object InsuranceBenefitsDetailsQuery_ResponseAdapter {
  object Data : Adapter<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Data> {
    /**
     * The position of each name is what selectName returns, so index 0 here must stay paired with
     * the 0 branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("getInsuranceBenefitDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Data {
      var getInsuranceBenefitDetails: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.GetInsuranceBenefitDetails? = null

      // Keys may come in any order; the loop ends on the first index that has no branch, which is
      // how the end of the object is detected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it reads only the keys inside the nested
          // object. A repeated key simply overwrites the earlier value.
          0 -> getInsuranceBenefitDetails = InsuranceBenefitsDetailsQuery_ResponseAdapter.GetInsuranceBenefitDetails.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // If getInsuranceBenefitDetails never appeared or was null, !! throws NullPointerException,
      // so a missing required field fails the whole decode.
      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Data(
          getInsuranceBenefitDetails = getInsuranceBenefitDetails!!
      )
    }

    /**
     * Writes only the key and its value; the surrounding object must already be open on the
     * writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Data) {
      writer.name("getInsuranceBenefitDetails")
      InsuranceBenefitsDetailsQuery_ResponseAdapter.GetInsuranceBenefitDetails.obj().toJson(writer, customScalarAdapters, value.getInsuranceBenefitDetails)
    }
  }

  object GetInsuranceBenefitDetails : Adapter<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.GetInsuranceBenefitDetails> {
    /**
     * For example, the key "policy" makes selectName return 3, which selects the policy branch.
     * Reordering this list without reordering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("coverage", "tocURL", "provider", "policy", "description", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.GetInsuranceBenefitDetails {
      // Each local stays null until its key is read, which lets the build step below tell a
      // missing field from a present one.
      var coverage: List<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Coverage>? = null
      var tocURL: String? = null
      var provider: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Provider? = null
      var policy: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Policy? = null
      var description: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Coverage to each element, so an empty array
          // gives an empty list.
          0 -> coverage = InsuranceBenefitsDetailsQuery_ResponseAdapter.Coverage.obj().list().fromJson(reader, customScalarAdapters)
          1 -> tocURL = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> provider = InsuranceBenefitsDetailsQuery_ResponseAdapter.Provider.obj().fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null for policy, so policy is the only field here that may
          // be absent or null.
          3 -> policy = InsuranceBenefitsDetailsQuery_ResponseAdapter.Policy.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except policy is asserted with !!, so a response lacking, for example, tocURL
      // throws instead of building a partial object.
      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.GetInsuranceBenefitDetails(
          coverage = coverage!!,
          tocURL = tocURL!!,
          provider = provider!!,
          policy = policy,
          description = description!!,
          title = title!!
      )
    }

    /**
     * The keys are written in the same order as RESPONSE_NAMES, and policy is written as JSON null
     * when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.GetInsuranceBenefitDetails) {
      writer.name("coverage")
      InsuranceBenefitsDetailsQuery_ResponseAdapter.Coverage.obj().list().toJson(writer, customScalarAdapters, value.coverage)

      writer.name("tocURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.tocURL)

      writer.name("provider")
      InsuranceBenefitsDetailsQuery_ResponseAdapter.Provider.obj().toJson(writer, customScalarAdapters, value.provider)

      writer.name("policy")
      InsuranceBenefitsDetailsQuery_ResponseAdapter.Policy.obj().nullable().toJson(writer, customScalarAdapters, value.policy)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Coverage : Adapter<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Coverage> {
    /**
     * A coverage entry carries only description, and it is required by the !! below.
     */
    val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Coverage {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Coverage(
          description = description!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Coverage) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Provider : Adapter<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Provider> {
    /**
     * A key "url" gives index 1 and fills url; if either title or url is never seen, the build
     * step throws.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Provider {
      var title: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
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
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Policy : Adapter<com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Policy> {
    /**
     * All four policy strings are required: once the policy object itself is present, a missing
     * key throws at the build step.
     */
    val RESPONSE_NAMES: List<String> = listOf("imageURL", "ipidURL", "reference", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Policy {
      var imageURL: String? = null
      var ipidURL: String? = null
      var reference: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ipidURL = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> reference = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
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

    /**
     * Writes the four strings in list order; the policy object's braces come from the obj()
     * wrapper used by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.InsuranceBenefitsDetailsQuery.Policy) {
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

      writer.name("ipidURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.ipidURL)

      writer.name("reference")
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
