/*
 * Reads and writes the response data of GetEligibleCardsForLinkToAispAccountQuery. Data holds two
 * root fields: a required wrapper whose nullable list of funding sources is parsed by
 * EligibleFundingSource, and a nullable account whose nullable fundingSource is parsed by
 * FundingSource. Both funding-source adapters first read __typename, then rewind the reader and
 * hand the same object to the AispFundingSource fragment adapter. That is why they are wrapped
 * with obj(true), while the other nested objects use plain obj(). Each fromJson loops over
 * selectName until it returns an index outside RESPONSE_NAMES, then enforces required fields with
 * !!.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.openbanking.GetEligibleCardsForLinkToAispAccountQuery
import com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSource
import com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSourceImpl_ResponseAdapter

object GetEligibleCardsForLinkToAispAccountQuery_ResponseAdapter {
  object Data : Adapter<GetEligibleCardsForLinkToAispAccountQuery.Data> {
    /**
     * selectName returns the position in this list, so index 0 is the funding-source wrapper and 1
     * is the account, matching the when branches below; reordering the list without the branches
     * would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("getEligibleFundingSourcesForLinkToAispAccount", "getAispAccountById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEligibleCardsForLinkToAispAccountQuery.Data {
      var _getEligibleFundingSourcesForLinkToAispAccount: GetEligibleCardsForLinkToAispAccountQuery.GetEligibleFundingSourcesForLinkToAispAccount? = null
      var _getAispAccountById: GetEligibleCardsForLinkToAispAccountQuery.GetAispAccountById? = null

      // Keys may arrive in any order. Each matched name fills its slot, and the loop ends once
      // selectName gives anything other than 0 or 1.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getEligibleFundingSourcesForLinkToAispAccount = GetEligibleFundingSourcesForLinkToAispAccount.obj().fromJson(reader, customScalarAdapters)
          // A JSON null for the account goes through nullable() and leaves _getAispAccountById
          // null, which Data accepts.
          1 -> _getAispAccountById = GetAispAccountById.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The funding-source wrapper is required: if the key never appeared, the !! throws
      // NullPointerException. A missing account key simply yields null.
      return GetEligibleCardsForLinkToAispAccountQuery.Data(
        getEligibleFundingSourcesForLinkToAispAccount = _getEligibleFundingSourcesForLinkToAispAccount!!,
        getAispAccountById = _getAispAccountById
      )
    }

    /**
     * Writes both fields in RESPONSE_NAMES order. A null account is still written under its name,
     * as a null value through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEligibleCardsForLinkToAispAccountQuery.Data) {
      writer.name("getEligibleFundingSourcesForLinkToAispAccount")
      GetEligibleFundingSourcesForLinkToAispAccount.obj().toJson(writer, customScalarAdapters, value.getEligibleFundingSourcesForLinkToAispAccount)
      writer.name("getAispAccountById")
      GetAispAccountById.obj().nullable().toJson(writer, customScalarAdapters, value.getAispAccountById)
    }
  }

  object GetEligibleFundingSourcesForLinkToAispAccount : Adapter<GetEligibleCardsForLinkToAispAccountQuery.GetEligibleFundingSourcesForLinkToAispAccount> {
    val RESPONSE_NAMES: List<String> = listOf("eligibleFundingSources")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEligibleCardsForLinkToAispAccountQuery.GetEligibleFundingSourcesForLinkToAispAccount {
      var _eligibleFundingSources: List<GetEligibleCardsForLinkToAispAccountQuery.EligibleFundingSource>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null, so "eligibleFundingSources": null gives a null list and
          // [] gives an empty one. Each element goes through the non-nullable obj(true) adapter.
          0 -> _eligibleFundingSources = EligibleFundingSource.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so a missing eligibleFundingSources key ends up the same as an
      // explicit null.
      return GetEligibleCardsForLinkToAispAccountQuery.GetEligibleFundingSourcesForLinkToAispAccount(
        eligibleFundingSources = _eligibleFundingSources
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEligibleCardsForLinkToAispAccountQuery.GetEligibleFundingSourcesForLinkToAispAccount) {
      writer.name("eligibleFundingSources")
      EligibleFundingSource.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.eligibleFundingSources)
    }
  }

  object EligibleFundingSource : Adapter<GetEligibleCardsForLinkToAispAccountQuery.EligibleFundingSource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEligibleCardsForLinkToAispAccountQuery.EligibleFundingSource {
      var _asAispFundingSource: AispFundingSource? = null
      var __typename: String? = null

      // Only __typename is matched on this first pass. The fragment's own fields are read after
      // the rewind below.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      // The rewind relies on the caller's obj(true) wrapping, which the one call site of this
      // adapter uses.
      _asAispFundingSource = AispFundingSourceImpl_ResponseAdapter.AispFundingSource.fromJson(reader, customScalarAdapters)

      // __typename is required: an object without it throws NullPointerException at this !!, even
      // though the fragment has already been read.
      return GetEligibleCardsForLinkToAispAccountQuery.EligibleFundingSource(
        __typename = __typename!!,
        aispFundingSource = _asAispFundingSource
      )
    }

    /**
     * Nothing is named before the fragment, so its fields are emitted into the same JSON object
     * right after __typename. This mirrors how fromJson reads both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEligibleCardsForLinkToAispAccountQuery.EligibleFundingSource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AispFundingSourceImpl_ResponseAdapter.AispFundingSource.toJson(writer, customScalarAdapters, value.aispFundingSource)
    }
  }

  object GetAispAccountById : Adapter<GetEligibleCardsForLinkToAispAccountQuery.GetAispAccountById> {
    /**
     * Index 0 is fundingSource and 1 is displayName, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("fundingSource", "displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEligibleCardsForLinkToAispAccountQuery.GetAispAccountById {
      var _fundingSource: GetEligibleCardsForLinkToAispAccountQuery.FundingSource? = null
      var _displayName: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // fundingSource may be absent or null and then stays null. obj(true) again lets
          // FundingSource rewind over the object.
          0 -> _fundingSource = FundingSource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // displayName is required, so a missing key throws NullPointerException here. A null
      // fundingSource is passed through unchanged.
      return GetEligibleCardsForLinkToAispAccountQuery.GetAispAccountById(
        fundingSource = _fundingSource,
        displayName = _displayName!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEligibleCardsForLinkToAispAccountQuery.GetAispAccountById) {
      writer.name("fundingSource")
      FundingSource.obj(true).nullable().toJson(writer, customScalarAdapters, value.fundingSource)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * Parses the account's fundingSource the same way EligibleFundingSource parses each list
   * element: __typename first, then a rewind and a fragment read over the same object.
   */
  object FundingSource : Adapter<GetEligibleCardsForLinkToAispAccountQuery.FundingSource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEligibleCardsForLinkToAispAccountQuery.FundingSource {
      var _asAispFundingSource: AispFundingSource? = null
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      _asAispFundingSource = AispFundingSourceImpl_ResponseAdapter.AispFundingSource.fromJson(reader, customScalarAdapters)

      return GetEligibleCardsForLinkToAispAccountQuery.FundingSource(
        __typename = __typename!!,
        aispFundingSource = _asAispFundingSource
      )
    }

    /**
     * Writes __typename and then the fragment's fields inline, in the layout this adapter's
     * fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEligibleCardsForLinkToAispAccountQuery.FundingSource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AispFundingSourceImpl_ResponseAdapter.AispFundingSource.toJson(writer, customScalarAdapters, value.aispFundingSource)
    }
  }
}
