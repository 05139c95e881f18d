/*
 * Converts the JSON response of the insurance upgrade detail query into
 * GetInsuranceUpgradeDetailQuery objects and back. Data holds an optional insurance, which holds
 * optional upgradeDetails, and the six fields inside UpgradeDetails are all required. Each
 * fromJson collects fields by their index in RESPONSE_NAMES, in whatever order they arrive, then
 * builds the model with !! checks. Link details are read twice from a buffered copy, once for
 * __typename and again by the BenefitLink fragment adapter, and toJson writes both parts into one
 * object.
 */
package com.zalvetec.graphql.apolloGateway.insurance.adapter

import com.zalvetec.graphql.apolloGateway.insurance.GetInsuranceUpgradeDetailQuery
import com.zalvetec.graphql.apolloGateway.insurance.fragment.BenefitLinkImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.InsuranceType
import com.zalvetec.graphql.apolloGateway.type.adapter.InsuranceType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object GetInsuranceUpgradeDetailQuery_ResponseAdapter {
  object Data : Adapter<GetInsuranceUpgradeDetailQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("insurance")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceUpgradeDetailQuery.Data {
      var _insurance: GetInsuranceUpgradeDetailQuery.Insurance? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null insurance leaves _insurance null, which gives Data(insurance = null)
          // without error.
          0 -> _insurance = Insurance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetInsuranceUpgradeDetailQuery.Data(
        insurance = _insurance
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInsuranceUpgradeDetailQuery.Data
    ) {
      writer.name("insurance")
      Insurance.obj().nullable().toJson(writer, customScalarAdapters, value.insurance)
    }
  }

  object Insurance : Adapter<GetInsuranceUpgradeDetailQuery.Insurance> {
    val RESPONSE_NAMES: List<String> = listOf("upgradeDetails")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceUpgradeDetailQuery.Insurance {
      var _upgradeDetails: GetInsuranceUpgradeDetailQuery.UpgradeDetails? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both levels above UpgradeDetails are nullable, so {"insurance": {"upgradeDetails":
          // null}} yields an Insurance with null upgradeDetails rather than an exception.
          0 -> _upgradeDetails = UpgradeDetails.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetInsuranceUpgradeDetailQuery.Insurance(
        upgradeDetails = _upgradeDetails
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInsuranceUpgradeDetailQuery.Insurance
    ) {
      writer.name("upgradeDetails")
      UpgradeDetails.obj().nullable().toJson(writer, customScalarAdapters,
          value.upgradeDetails)
    }
  }

  object UpgradeDetails : Adapter<GetInsuranceUpgradeDetailQuery.UpgradeDetails> {
    /**
     * Six names map to indexes 0 to 5, matched one for one by the when branches, so adding a field
     * means extending both in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "description", "title", "buttonText",
        "linkDetails", "minimumTier")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceUpgradeDetailQuery.UpgradeDetails {
      var _type: InsuranceType? = null
      var _description: String? = null
      var _title: String? = null
      var _buttonText: String? = null
      var _linkDetails: List<GetInsuranceUpgradeDetailQuery.LinkDetail>? = null
      var _minimumTier: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type is decoded by InsuranceType_ResponseAdapter rather than StringAdapter, which
          // gives an InsuranceType value.
          0 -> _type = InsuranceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each link object so LinkDetail.fromJson can rewind it. An empty
          // array gives an empty list, which still passes the !! check.
          4 -> _linkDetails = LinkDetail.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // Like the other five fields, minimumTier has no nullable() wrapper.
          5 -> _minimumTier = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: an object with every name except minimumTier leaves _minimumTier
      // null, and its !! throws a NullPointerException.
      return GetInsuranceUpgradeDetailQuery.UpgradeDetails(
        type = _type!!,
        description = _description!!,
        title = _title!!,
        buttonText = _buttonText!!,
        linkDetails = _linkDetails!!,
        minimumTier = _minimumTier!!
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInsuranceUpgradeDetailQuery.UpgradeDetails
    ) {
      // Fields are written in RESPONSE_NAMES order, and the caller must supply the enclosing
      // object braces.
      writer.name("type")
      InsuranceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("linkDetails")
      LinkDetail.obj(true).list().toJson(writer, customScalarAdapters,
          value.linkDetails)
      writer.name("minimumTier")
      IntAdapter.toJson(writer, customScalarAdapters, value.minimumTier)
    }
  }

  object LinkDetail : Adapter<GetInsuranceUpgradeDetailQuery.LinkDetail> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceUpgradeDetailQuery.LinkDetail {
      var __typename: String? = null
      while(true) {
        // Only __typename is taken in this pass, and the loop runs to the end of the link object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the start of the buffered link object so BenefitLink's adapter can
      // read all of its fields from the beginning.
      reader.rewind()
      val benefitLink = BenefitLinkImpl_ResponseAdapter.BenefitLink.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the link object had no __typename.
      return GetInsuranceUpgradeDetailQuery.LinkDetail(
        __typename = __typename!!,
        benefitLink = benefitLink
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInsuranceUpgradeDetailQuery.LinkDetail
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // BenefitLink's fields are written after __typename into the same JSON object, which keeps
      // each link as one flat object.
      BenefitLinkImpl_ResponseAdapter.BenefitLink.toJson(writer, customScalarAdapters,
          value.benefitLink)
    }
  }
}
