/*
 * Converts the JSON response of GetOfferByIDQuery into its Kotlin data classes and back, with one
 * nested adapter object for each level of the response. Data holds a nullable customer, Customer
 * holds the required getOfferByID offer, and the offer holds scalar fields plus offerType, steps
 * and variants. Each fromJson fills nullable locals by field index, then builds its result, and !!
 * turns any missing required field into a NullPointerException. OfferType, Step and Variant each
 * read __typename, then pass the same buffered JSON object to a fragment adapter. Writing mirrors
 * reading: each field name is emitted, then its value goes to the matching adapter.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.rewards.GetOfferByIDQuery
import com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferTypeImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.fragment.StepType
import com.zalvetec.graphql.apolloGateway.rewards.fragment.StepTypeImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.fragment.Variants
import com.zalvetec.graphql.apolloGateway.rewards.fragment.VariantsImpl_ResponseAdapter

object GetOfferByIDQuery_ResponseAdapter {
  object Data : Adapter<GetOfferByIDQuery.Data> {
    /**
     * The position of a name in this list is the index that selectName returns and the when branch
     * matches, so reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery.Data {
      var _customer: GetOfferByIDQuery.Customer? = null

      // Reads names until selectName gives anything other than 0. If "customer" never appears,
      // _customer stays null and Data gets a null customer, the same result as an explicit JSON
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, and nullable() turns a JSON null into a
          // null Customer instead of passing it to Customer.fromJson.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOfferByIDQuery.Data(
        customer = _customer
      )
    }

    /**
     * Writes only the field name and its value; the enclosing JSON object is opened and closed
     * outside this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery.Data) {
        writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<GetOfferByIDQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("getOfferByID")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery.Customer {
      var _getOfferByID: GetOfferByIDQuery.GetOfferByID? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), a JSON null is not turned into a Kotlin null here; an absent field
          // is caught by the !! below instead.
          0 -> _getOfferByID = GetOfferByID.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when getOfferByID was absent from the object.
      return GetOfferByIDQuery.Customer(
        getOfferByID = _getOfferByID!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery.Customer) {
        writer.name("getOfferByID")
      GetOfferByID.obj().toJson(writer, customScalarAdapters, value.getOfferByID)
    }
  }

  object GetOfferByID : Adapter<GetOfferByIDQuery.GetOfferByID> {
    /**
     * The when branches 0 to 20 below follow this order exactly, so index 9 is "tags" and index 15
     * is "offerType". Inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "externalID", "externalOfferID", "merchantName", "shortTitle", "title", "description", "offerTerms", "offerTermsURL", "tags", "isActivated", "isUpgradeAvailable", "isNew", "isExpiring", "category", "offerType", "merchantLogoURL", "steps", "expiresAt", "createdAt", "variants")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery.GetOfferByID {
      // Every local starts as null, so after the loop a null means either the name was not seen
      // or, for nullable fields, the JSON value was null.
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

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter is used for the fields the model allows to be null: externalID,
          // externalOfferID, offerTerms, offerTermsURL, merchantLogoURL and expiresAt.
          // StringAdapter reads the required strings.
          1 -> _externalID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _externalOfferID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _merchantName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shortTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _offerTerms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _offerTermsURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tags is a required list of required strings, so neither the list nor its elements go
          // through nullable().
          9 -> _tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
          10 -> _isActivated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _isUpgradeAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _isNew = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _isExpiring = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _category = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole offerType object, which lets OfferType.fromJson rewind
          // after reading __typename.
          15 -> _offerType = OfferType.obj(true).fromJson(reader, customScalarAdapters)
          16 -> _merchantLogoURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each step is read as its own buffered object. The list itself is required, whereas
          // variants below may be null as a whole.
          17 -> _steps = Step.obj(true).list().fromJson(reader, customScalarAdapters)
          18 -> _expiresAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _variants = Variant.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are unwrapped with !!, so a response missing any of them fails here with
      // NullPointerException; optional fields pass through as null.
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
     * Writes fields in the order of RESPONSE_NAMES, including nullable fields whose value is null,
     * which the nullable adapters emit as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery.GetOfferByID) {
        writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("externalID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalID)
        writer.name("externalOfferID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalOfferID)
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
      OfferType.obj(true).toJson(writer, customScalarAdapters, value.offerType)
        writer.name("merchantLogoURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantLogoURL)
        writer.name("steps")
      Step.obj(true).list().toJson(writer, customScalarAdapters, value.steps)
        writer.name("expiresAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
        writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("variants")
      Variant.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.variants)
    }
  }

  /**
   * Reads the polymorphic offerType in two passes over the same buffered object: first __typename,
   * then the fragment's fields.
   */
  object OfferType : Adapter<GetOfferByIDQuery.OfferType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery.OfferType {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back so the fragment adapter reads the same object
      reader.rewind()
      // After the rewind, the fragment adapter starts again from the first field of the same
      // object.
      val offerType = OfferTypeImpl_ResponseAdapter.OfferType.fromJson(reader, customScalarAdapters)
      // A missing __typename throws NullPointerException here, even though the fragment has
      // already been read.
      return GetOfferByIDQuery.OfferType(
        __typename = _typename!!,
        offerType = offerType
      )
    }

    /**
     * __typename and the fragment's fields go into one JSON object, the one opened by the
     * obj(true) wrapper in GetOfferByID.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery.OfferType) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OfferTypeImpl_ResponseAdapter.OfferType.toJson(writer, customScalarAdapters, value.offerType)
    }
  }

  /**
   * Uses the same two-pass reading as OfferType for each element of steps, with
   * StepTypeImpl_ResponseAdapter reading the fragment.
   */
  object Step : Adapter<GetOfferByIDQuery.Step> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery.Step {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back so the fragment adapter reads the same object
      reader.rewind()
      val stepType = StepTypeImpl_ResponseAdapter.StepType.fromJson(reader, customScalarAdapters)
      return GetOfferByIDQuery.Step(
        __typename = _typename!!,
        stepType = stepType
      )
    }

    /**
     * Writes __typename first, then the step fragment's fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery.Step) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StepTypeImpl_ResponseAdapter.StepType.toJson(writer, customScalarAdapters, value.stepType)
    }
  }

  /**
   * Uses the same pattern for each element of variants; VariantsImpl_ResponseAdapter reads the
   * fragment, and the result is stored in the variants property.
   */
  object Variant : Adapter<GetOfferByIDQuery.Variant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOfferByIDQuery.Variant {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back so the fragment adapter reads the same object
      reader.rewind()
      val variants = VariantsImpl_ResponseAdapter.Variants.fromJson(reader, customScalarAdapters)
      return GetOfferByIDQuery.Variant(
        __typename = _typename!!,
        variants = variants
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfferByIDQuery.Variant) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VariantsImpl_ResponseAdapter.Variants.toJson(writer, customScalarAdapters, value.variants)
    }
  }
}
