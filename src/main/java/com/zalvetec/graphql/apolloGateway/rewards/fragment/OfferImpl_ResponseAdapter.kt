package com.zalvetec.graphql.apolloGateway.rewards.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Adapters for the Offer fragment. Each fromJson reads fields by name in whatever order they
 * arrive and builds the value only after the loop ends.
 */
public object OfferImpl_ResponseAdapter {
  public object OfferType : b_2<com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer.OfferType> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then rewinds and reads the same JSON object again through the
     * OfferType fragment adapter, so one object fills both parts.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer.OfferType {
      var __typename: String? = null

      while(true) {
        // The returned index is a position in RESPONSE_NAMES, and any other result ends the loop.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.s()
      val offerType =
          OfferTypeImpl_ResponseAdapter.OfferType.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer.OfferType(
        __typename = __typename!!,
        offerType = offerType
      )
    }

    /**
     * Writes __typename and then the fragment's type and cta into this same object, matching the
     * flat layout fromJson reads.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer.OfferType
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      OfferTypeImpl_ResponseAdapter.OfferType.toJson(writer, customScalarAdapters,
          value.offerType)
    }
  }

  public object Offer : b_2<com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer> {
    /**
     * Each name's position is its branch number in fromJson, so the list order and the when
     * branches must stay in step when fields are added or reordered.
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

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer {
      // Every field starts null, so a field missing from the response stays null until the
      // constructor call checks it.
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
        // A field name that appears twice is assigned again, so the later value wins.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> merchantName = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> shortTitle = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> title = d_2.a.fromJson(reader, customScalarAdapters)
          4 -> description = d_2.a.fromJson(reader, customScalarAdapters)
          5 -> offerTerms = d_2.i.fromJson(reader, customScalarAdapters)
          6 -> offerTermsURL = d_2.i.fromJson(reader, customScalarAdapters)
          7 -> tags = d_2.a(d_2.a).fromJson(reader, customScalarAdapters)
          8 -> isActivated = d_2.f.fromJson(reader, customScalarAdapters)
          9 -> isUpgradeAvailable = d_2.f.fromJson(reader, customScalarAdapters)
          10 -> isNew = d_2.f.fromJson(reader, customScalarAdapters)
          11 -> isExpiring = d_2.f.fromJson(reader, customScalarAdapters)
          12 -> category = d_2.a.fromJson(reader, customScalarAdapters)
          13 -> offerType = d_2.c(OfferType, true).fromJson(reader, customScalarAdapters)
          14 -> merchantLogoURL = d_2.i.fromJson(reader, customScalarAdapters)
          15 -> expiresAt = d_2.i.fromJson(reader, customScalarAdapters)
          16 -> createdAt = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Non-null fields use !!, so a response that lacks one of them or carries null throws
      // NullPointerException here. offerTerms, offerTermsURL, merchantLogoURL and expiresAt may be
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

    /**
     * Writes every field in RESPONSE_NAMES order, nullable ones included, so a value read by
     * fromJson is written back under the same names.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer
    ) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("merchantName")
      d_2.a.toJson(writer, customScalarAdapters, value.merchantName)
      writer.y0("shortTitle")
      d_2.a.toJson(writer, customScalarAdapters, value.shortTitle)
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("description")
      d_2.a.toJson(writer, customScalarAdapters, value.description)
      writer.y0("offerTerms")
      d_2.i.toJson(writer, customScalarAdapters, value.offerTerms)
      writer.y0("offerTermsURL")
      d_2.i.toJson(writer, customScalarAdapters, value.offerTermsURL)
      writer.y0("tags")
      d_2.a(d_2.a).b(writer, customScalarAdapters, value.tags)
      writer.y0("isActivated")
      d_2.f.toJson(writer, customScalarAdapters, value.isActivated)
      writer.y0("isUpgradeAvailable")
      d_2.f.toJson(writer, customScalarAdapters, value.isUpgradeAvailable)
      writer.y0("isNew")
      d_2.f.toJson(writer, customScalarAdapters, value.isNew)
      writer.y0("isExpiring")
      d_2.f.toJson(writer, customScalarAdapters, value.isExpiring)
      writer.y0("category")
      d_2.a.toJson(writer, customScalarAdapters, value.category)
      writer.y0("offerType")
      // Uses the same adapter call as the offerType read in fromJson, so the nested object is
      // written in the shape it is read in.
      d_2.c(OfferType, true).toJson(writer, customScalarAdapters, value.offerType)
      writer.y0("merchantLogoURL")
      d_2.i.toJson(writer, customScalarAdapters, value.merchantLogoURL)
      writer.y0("expiresAt")
      d_2.i.toJson(writer, customScalarAdapters, value.expiresAt)
      writer.y0("createdAt")
      d_2.a.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
