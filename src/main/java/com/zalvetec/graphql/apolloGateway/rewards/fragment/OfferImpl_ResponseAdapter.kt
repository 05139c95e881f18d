/*
 * Converts an offer fragment's JSON to and from its Kotlin data class, with one adapter per object
 * level. Offer.fromJson reads the offer's fields by their index in its name list and passes the
 * nested offerType object to OfferType. That adapter reads __typename, rewinds, and lets
 * OfferTypeImpl_ResponseAdapter read type and cta from the same object. toJson follows the same
 * path in reverse and writes the fields in a fixed order.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object OfferImpl_ResponseAdapter {
  /**
   * Adapter for the offerType wrapper, which holds __typename next to the OfferType fragment's
   * fields, all parsed from one JSON object.
   */
  public object OfferType : Adapter<com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer.OfferType> {
    /**
     * Only __typename is read in this pass; the fragment's own fields are read by the second pass
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer.OfferType {
      var __typename: String? = null

      // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
      // ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val offerType =
          OfferTypeImpl_ResponseAdapter.OfferType.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the first pass never saw that key, so an object without __typename
      // fails here instead of producing a partial value.
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer.OfferType(
        __typename = __typename!!,
        offerType = offerType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer.OfferType
    ) {
      // There is no beginObject here because the caller's obj(true) opens and closes the object,
      // so __typename, type and cta all end up in one JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OfferTypeImpl_ResponseAdapter.OfferType.toJson(writer, customScalarAdapters,
          value.offerType)
    }
  }

  public object Offer : Adapter<com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer> {
    /**
     * fromJson's when branches match on a name's position in this list, so reordering or inserting
     * a name means shifting those branches too; for example, offerType is index 13.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "merchantName",
      "shortTitle",
      "title",
      "description",
      "offerTerms",
      "offerTermsURL",
      "tags",
      "isActivated",
      "isUpgradeAvailable",
      "isNew",
      "isExpiring",
      "category",
      "offerType",
      "merchantLogoURL",
      "expiresAt",
      "createdAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer {
      var id: String? = null
      var merchantName: String? = null
      var shortTitle: String? = null
      var title: String? = null
      var description: String? = null
      var offerTerms: String? = null
      var offerTermsURL: String? = null
      var tags: List<String>? = null
      var isActivated: Boolean? = null
      var isUpgradeAvailable: Boolean? = null
      var isNew: Boolean? = null
      var isExpiring: Boolean? = null
      var category: String? = null
      var offerType: com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer.OfferType? = null
      var merchantLogoURL: String? = null
      var expiresAt: String? = null
      var createdAt: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> merchantName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shortTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // offerTerms, offerTermsURL, merchantLogoURL and expiresAt use the nullable adapter, so
          // a JSON null is kept as null instead of failing.
          5 -> offerTerms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> offerTermsURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tags must be a list of non-null strings, because the list adapter applies
          // StringAdapter to each element.
          7 -> tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
          8 -> isActivated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isUpgradeAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> isNew = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> isExpiring = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object in buffered form, which lets the reader.rewind()
          // inside OfferType.fromJson go back and read it a second time.
          13 -> offerType = OfferType.obj(true).fromJson(reader, customScalarAdapters)
          14 -> merchantLogoURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> expiresAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields use !!, so a missing key such as createdAt throws NullPointerException
      // only after the whole object has been read; the four nullable fields just stay null when
      // absent.
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer(
        id = id!!,
        merchantName = merchantName!!,
        shortTitle = shortTitle!!,
        title = title!!,
        description = description!!,
        offerTerms = offerTerms,
        offerTermsURL = offerTermsURL,
        tags = tags!!,
        isActivated = isActivated!!,
        isUpgradeAvailable = isUpgradeAvailable!!,
        isNew = isNew!!,
        isExpiring = isExpiring!!,
        category = category!!,
        offerType = offerType!!,
        merchantLogoURL = merchantLogoURL,
        expiresAt = expiresAt,
        createdAt = createdAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer
    ) {
      // Writes all 17 names in RESPONSE_NAMES order, nullable ones included, so null values are
      // written as explicit JSON nulls rather than left out.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("merchantName")
      StringAdapter.toJson(writer, customScalarAdapters, value.merchantName)
      writer.name("shortTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("offerTerms")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerTerms)
      writer.name("offerTermsURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerTermsURL)
      writer.name("tags")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("isActivated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActivated)
      writer.name("isUpgradeAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpgradeAvailable)
      writer.name("isNew")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNew)
      writer.name("isExpiring")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpiring)
      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("offerType")
      // This is the same obj(true) wrapper as in fromJson, and it wraps the output of
      // OfferType.toJson in its own JSON object.
      OfferType.obj(true).toJson(writer, customScalarAdapters, value.offerType)
      writer.name("merchantLogoURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantLogoURL)
      writer.name("expiresAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
