/*
 * Reads and writes the JSON response of InsuranceUpgradeDetailsQuery: Data wraps one
 * GetInsuranceBenefitUpgradeDetails, which carries five scalar fields and a list of LinkDetail
 * entries. Each fromJson loops over selectName against its RESPONSE_NAMES, fills local nullables,
 * then builds the model, throwing at a !! if any required field was missing. Nested objects go
 * through obj() and the list through list(), so each element is read as its own JSON object. Each
 * toJson emits the fields in RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.InsuranceUpgradeDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object InsuranceUpgradeDetailsQuery_ResponseAdapter {
  public object Data : Adapter<InsuranceUpgradeDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getInsuranceBenefitUpgradeDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceUpgradeDetailsQuery.Data {
      var _getInsuranceBenefitUpgradeDetails: InsuranceUpgradeDetailsQuery.GetInsuranceBenefitUpgradeDetails? = null

      // The loop stops on any result but 0, and a repeated key replaces the earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _getInsuranceBenefitUpgradeDetails = InsuranceUpgradeDetailsQuery_ResponseAdapter.GetInsuranceBenefitUpgradeDetails.obj().fromJson(reader, customScalarAdapters)
      }

      // The field is required, so a response without it throws here.
      return InsuranceUpgradeDetailsQuery.Data(
        getInsuranceBenefitUpgradeDetails = _getInsuranceBenefitUpgradeDetails!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceUpgradeDetailsQuery.Data) {
      writer.name("getInsuranceBenefitUpgradeDetails")
      InsuranceUpgradeDetailsQuery_ResponseAdapter.GetInsuranceBenefitUpgradeDetails.obj().toJson(writer, customScalarAdapters, value.getInsuranceBenefitUpgradeDetails)
    }
  }

  public object GetInsuranceBenefitUpgradeDetails : Adapter<InsuranceUpgradeDetailsQuery.GetInsuranceBenefitUpgradeDetails> {
    /**
     * A name's position in this list is the index matched in fromJson: buttonText is 0, title is
     * 5, and "description" comes back as 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("buttonText", "linkDetails", "minimumTier", "type", "description", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceUpgradeDetailsQuery.GetInsuranceBenefitUpgradeDetails {
      var _buttonText: String? = null
      var _linkDetails: List<InsuranceUpgradeDetailsQuery.LinkDetail>? = null
      var _minimumTier: Int? = null
      var _type: String? = null
      var _description: String? = null
      var _title: String? = null

      // Key order in the JSON does not matter; only a selectName result outside 0..5 ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _linkDetails = InsuranceUpgradeDetailsQuery_ResponseAdapter.LinkDetail.obj().list().fromJson(reader, customScalarAdapters)
          // minimumTier is the only Int field here; the other scalar fields are strings.
          2 -> _minimumTier = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field here, the link list included, is required, so any missing one throws
      // NullPointerException at its !!. An empty JSON array is still present and gives an empty
      // list.
      return InsuranceUpgradeDetailsQuery.GetInsuranceBenefitUpgradeDetails(
        buttonText = _buttonText!!,
        linkDetails = _linkDetails!!,
        minimumTier = _minimumTier!!,
        type = _type!!,
        description = _description!!,
        title = _title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceUpgradeDetailsQuery.GetInsuranceBenefitUpgradeDetails) {
      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("linkDetails")
      // Writes a JSON array with one object per LinkDetail, in list order.
      InsuranceUpgradeDetailsQuery_ResponseAdapter.LinkDetail.obj().list().toJson(writer, customScalarAdapters, value.linkDetails)
      writer.name("minimumTier")
      IntAdapter.toJson(writer, customScalarAdapters, value.minimumTier)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object LinkDetail : Adapter<InsuranceUpgradeDetailsQuery.LinkDetail> {
    /**
     * title is index 0 and url is index 1, so for an object with "title" then "url", selectName
     * yields 0, then 1, and then ends the loop at the close of the object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceUpgradeDetailsQuery.LinkDetail {
      var _title: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both strings are required, so a link without url throws at _url!!.
      return InsuranceUpgradeDetailsQuery.LinkDetail(
        title = _title!!,
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceUpgradeDetailsQuery.LinkDetail) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
