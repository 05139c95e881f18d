package com.zalvetec.graphql.apolloGateway.rewards.adapter

import collections.EmptyLists
import collections.SingletonListFactory
import com.zalvetec.graphql.apolloGateway.rewards.GetOfferByIDQuery
import com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferTypeImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.fragment.StepType
import com.zalvetec.graphql.apolloGateway.rewards.fragment.StepTypeImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.fragment.Variants
import com.zalvetec.graphql.apolloGateway.rewards.fragment.VariantsImpl_ResponseAdapter
import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter2
import json.JsonReader2
import json.JsonWriter

/**
 * Each nested object below parses and writes one level of the response: Data holds customer, which
 * holds getOfferByID, whose offerType, steps and variants entries are read through fragment
 * adapters.
 */
object GetOfferByIDQuery_ResponseAdapter {
  object Data : JsonAdapter2<GetOfferByIDQuery.Data> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.listOf("customer")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery.Data {
      var _customer: GetOfferByIDQuery.Customer? = null

      // selectName returns the index of the next key in RESPONSE_NAMES. Any other result ends the
      // loop, so the cases in the when must follow that list's order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // customer may be JSON null, or absent, and stays null either way.
          0 -> _customer = Adapters.nullable(Adapters.obj(Customer)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOfferByIDQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery.Data) {
        writer.name("customer")
      Adapters.nullable(Adapters.obj(Customer)).toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : JsonAdapter2<GetOfferByIDQuery.Customer> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.listOf("getOfferByID")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery.Customer {
      var _getOfferByID: GetOfferByIDQuery.GetOfferByID? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getOfferByID = Adapters.obj(GetOfferByID).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // getOfferByID is required. If the key never appears, the !! throws a NullPointerException
      // instead of building a partial Customer.
      return GetOfferByIDQuery.Customer(
        getOfferByID = _getOfferByID!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery.Customer) {
        writer.name("getOfferByID")
      Adapters.obj(GetOfferByID).toJson(writer, customScalarAdapters, value.getOfferByID)
    }
  }

  object GetOfferByID : JsonAdapter2<GetOfferByIDQuery.GetOfferByID> {
    /**
     * The position of each name is its case number in fromJson, for example index 17 is "steps"
     * and 20 is "variants". Inserting a name in the middle shifts every later case.
     */
    val RESPONSE_NAMES: List<String> = EmptyLists.listOf("id", "externalID", "externalOfferID", "merchantName", "shortTitle", "title", "description", "offerTerms", "offerTermsURL", "tags", "isActivated", "isUpgradeAvailable", "isNew", "isExpiring", "category", "offerType", "merchantLogoURL", "steps", "expiresAt", "createdAt", "variants")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery.GetOfferByID {
      var _id: String? = null
      var _externalID: String? = null
      var _externalOfferID: String? = null
      var _merchantName: String? = null
      var _shortTitle: String? = null
      var _title: String? = null
      var _description: String? = null
      var _offerTerms: String? = null
      var _offerTermsURL: String? = null
      var _tags: List<String>? = null
      var _isActivated: Boolean? = null
      var _isUpgradeAvailable: Boolean? = null
      var _isNew: Boolean? = null
      var _isExpiring: Boolean? = null
      var _category: String? = null
      var _offerType: GetOfferByIDQuery.OfferType? = null
      var _merchantLogoURL: String? = null
      var _steps: List<GetOfferByIDQuery.Step>? = null
      var _expiresAt: String? = null
      var _createdAt: String? = null
      var _variants: List<GetOfferByIDQuery.Variant>? = null

      // Every local starts as null, so a key missing from the response stays null until the
      // constructor below checks it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _externalID = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _externalOfferID = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _merchantName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shortTitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _offerTerms = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _offerTermsURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _tags = Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
          10 -> _isActivated = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _isUpgradeAvailable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _isNew = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _isExpiring = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _category = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // offerType, steps and variants entries are all wrapped with the extra true argument.
          // Their adapters rewind the reader to read the same object twice.
          15 -> _offerType = Adapters.obj(OfferType, true).fromJson(reader, customScalarAdapters)
          16 -> _merchantLogoURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _steps = Adapters.list(Adapters.obj(Step, true)).fromJson(reader, customScalarAdapters)
          18 -> _expiresAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _createdAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // variants is the only list that may be null. A null or absent value gives null rather
          // than an empty list.
          20 -> _variants = Adapters.nullable(Adapters.list(Adapters.obj(Variant, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields with !! must have been present, and one missing key throws here. externalID,
      // externalOfferID, offerTerms, offerTermsURL, merchantLogoURL, expiresAt and variants may
      // stay null.
      return GetOfferByIDQuery.GetOfferByID(
        id = _id!!,
        externalID = _externalID,
        externalOfferID = _externalOfferID,
        merchantName = _merchantName!!,
        shortTitle = _shortTitle!!,
        title = _title!!,
        description = _description!!,
        offerTerms = _offerTerms,
        offerTermsURL = _offerTermsURL,
        tags = _tags!!,
        isActivated = _isActivated!!,
        isUpgradeAvailable = _isUpgradeAvailable!!,
        isNew = _isNew!!,
        isExpiring = _isExpiring!!,
        category = _category!!,
        offerType = _offerType!!,
        merchantLogoURL = _merchantLogoURL,
        steps = _steps!!,
        expiresAt = _expiresAt,
        createdAt = _createdAt!!,
        variants = _variants
      )
    }

    /**
     * Every field is written in RESPONSE_NAMES order, nullable ones included, so null values are
     * emitted as JSON null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery.GetOfferByID) {
        writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("externalID")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalID)
        writer.name("externalOfferID")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalOfferID)
        writer.name("merchantName")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.merchantName)
        writer.name("shortTitle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
        writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("offerTerms")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerTerms)
        writer.name("offerTermsURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerTermsURL)
        writer.name("tags")
      Adapters.list(Adapters.StringAdapter).writeList(writer, customScalarAdapters, value.tags)
        writer.name("isActivated")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isActivated)
        writer.name("isUpgradeAvailable")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpgradeAvailable)
        writer.name("isNew")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isNew)
        writer.name("isExpiring")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpiring)
        writer.name("category")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.category)
        writer.name("offerType")
      Adapters.obj(OfferType, true).toJson(writer, customScalarAdapters, value.offerType)
        writer.name("merchantLogoURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantLogoURL)
        writer.name("steps")
      Adapters.list(Adapters.obj(Step, true)).writeList(writer, customScalarAdapters, value.steps)
        writer.name("expiresAt")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
        writer.name("createdAt")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("variants")
      Adapters.nullable(Adapters.list(Adapters.obj(Variant, true))).toJson(writer, customScalarAdapters, value.variants)
    }
  }

  object OfferType : JsonAdapter2<GetOfferByIDQuery.OfferType> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery.OfferType {
      var _typename: String? = null

      // Only __typename is read here. The first key outside RESPONSE_NAMES ends the loop with the
      // object part-read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back so the fragment adapter reads the same object
      reader.rewind()
      // Reads the whole object again from its start, after the rewind, so the fragment fields sit
      // beside __typename instead of under a nested key.
      val offerType = OfferTypeImpl_ResponseAdapter.OfferType.fromJson(reader, customScalarAdapters)
      // __typename is required. If it was absent, the !! throws even when the fragment parsed.
      return GetOfferByIDQuery.OfferType(
        __typename = _typename!!,
        offerType = offerType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery.OfferType) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment's fields land flat in the same object right
      // after __typename. This mirrors how fromJson reads them.
      OfferTypeImpl_ResponseAdapter.OfferType.toJson(writer, customScalarAdapters, value.offerType)
    }
  }

  object Step : JsonAdapter2<GetOfferByIDQuery.Step> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery.Step {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back so the fragment adapter reads the same object
      reader.rewind()
      // Same two-pass read as OfferType: the steps entry is parsed a second time by the StepType
      // fragment.
      val stepType = StepTypeImpl_ResponseAdapter.StepType.fromJson(reader, customScalarAdapters)
      return GetOfferByIDQuery.Step(
        __typename = _typename!!,
        stepType = stepType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery.Step) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StepTypeImpl_ResponseAdapter.StepType.toJson(writer, customScalarAdapters, value.stepType)
    }
  }

  object Variant : JsonAdapter2<GetOfferByIDQuery.Variant> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery.Variant {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back so the fragment adapter reads the same object
      reader.rewind()
      // Same two-pass read as OfferType: the variants entry is parsed a second time by the
      // Variants fragment.
      val variants = VariantsImpl_ResponseAdapter.Variants.fromJson(reader, customScalarAdapters)
      return GetOfferByIDQuery.Variant(
        __typename = _typename!!,
        variants = variants
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery.Variant) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VariantsImpl_ResponseAdapter.Variants.toJson(writer, customScalarAdapters, value.variants)
    }
  }
}
