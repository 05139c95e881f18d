/*
 * Converts the JSON response of ForeignCardConsentUIDataQuery into its nested model objects and
 * back. Data reads "customer" through Customer, which reads ForeignCardFeeDetails. That adapter in
 * turn reads its plans, current plan and terms through Plan, CurrentPlan and TermsAndConditions,
 * which go on to FeeDetails, FeeDetails1 and Link. Each fromJson loops over reader.selectName,
 * keeps each matched field in a local nullable variable and stops at the first index outside its
 * RESPONSE_NAMES. It then applies !! to required fields, so a missing required field throws
 * NullPointerException. Each toJson writes every field in the same order as RESPONSE_NAMES.
 */
package com.zalvetec.graphql.apolloGateway.foreignCard.adapter

import com.zalvetec.graphql.apolloGateway.foreignCard.ForeignCardConsentUIDataQuery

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


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Holds one stateless adapter object per response type; the only data they keep is their constant
 * name lists.
 */
object ForeignCardConsentUIDataQuery_ResponseAdapter {
  object Data : Adapter<ForeignCardConsentUIDataQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so this list and the when
     * branches below must be reordered together.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ForeignCardConsentUIDataQuery.Data {
      // Stays null if "customer" never appears, and the Data constructor below accepts that null
      // without a check.
      var customer: ForeignCardConsentUIDataQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads a JSON object with the Customer adapter, and nullable() lets a JSON
          // null through as a null customer.
          0 -> customer = Customer.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Unlike the nested adapters, Data applies no !! because its only field is optional.
      return ForeignCardConsentUIDataQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForeignCardConsentUIDataQuery.Data,
    ) {
      // Each name must be written before its value, because the writer pairs them in that order.
      writer.name("customer")
      Customer.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  object Customer : Adapter<ForeignCardConsentUIDataQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("foreignCardFeeDetails")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ForeignCardConsentUIDataQuery.Customer {
      // This is the only field of Customer and it is optional, so an empty customer object yields
      // foreignCardFeeDetails = null.
      var foreignCardFeeDetails: ForeignCardConsentUIDataQuery.ForeignCardFeeDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> foreignCardFeeDetails =
              ForeignCardFeeDetails.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForeignCardConsentUIDataQuery.Customer(
        foreignCardFeeDetails = foreignCardFeeDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForeignCardConsentUIDataQuery.Customer,
    ) {
      writer.name("foreignCardFeeDetails")
      ForeignCardFeeDetails.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.foreignCardFeeDetails)
    }
  }

  /**
   * Reads the terms block that ForeignCardFeeDetails points to through its termsAndConditions
   * field.
   */
  object TermsAndConditions :
      Adapter<ForeignCardConsentUIDataQuery.TermsAndConditions> {
    val RESPONSE_NAMES: List<String> = listOf("links", "text")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ForeignCardConsentUIDataQuery.TermsAndConditions {
      var links: List<ForeignCardConsentUIDataQuery.Link>? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() has no nullable() wrapper on it or on its elements, so links is a required list
          // of Link objects decoded one by one.
          0 -> links =
              Link.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: a response without "links" or without "text" throws
      // NullPointerException here instead of building a partial object.
      return ForeignCardConsentUIDataQuery.TermsAndConditions(
        links = links!!,
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForeignCardConsentUIDataQuery.TermsAndConditions,
    ) {
      writer.name("links")
      Link.obj(false).list().toJson(writer, customScalarAdapters, value.links)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Link : Adapter<ForeignCardConsentUIDataQuery.Link> {
    /**
     * The key "text_value" is matched exactly as written and is also written back under the same
     * name by toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "text_value", "url")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ForeignCardConsentUIDataQuery.Link {
      var id: String? = null
      var text_value: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text_value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three Link fields are required, so a link that lacks "url", for example, fails at
      // url!!.
      return ForeignCardConsentUIDataQuery.Link(
        id = id!!,
        text_value = text_value!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForeignCardConsentUIDataQuery.Link,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text_value")
      StringAdapter.toJson(writer, customScalarAdapters, value.text_value)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object ForeignCardFeeDetails :
      Adapter<ForeignCardConsentUIDataQuery.ForeignCardFeeDetails> {
    /**
     * There are six names, so indices 0 to 5 map to the six when branches in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "message", "plans", "currentPlan", "footer",
        "termsAndConditions")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ForeignCardConsentUIDataQuery.ForeignCardFeeDetails {
      var title: String? = null
      var message: String? = null
      var plans: List<ForeignCardConsentUIDataQuery.Plan>? = null
      var currentPlan: ForeignCardConsentUIDataQuery.CurrentPlan? = null
      var footer: String? = null
      var termsAndConditions: ForeignCardConsentUIDataQuery.TermsAndConditions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          // Here the list may be null as a whole, but each element is a required Plan object.
          2 -> plans =
              Plan.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          // currentPlan has no nullable() wrapper, so a JSON null here would not be accepted as a
          // value.
          3 -> currentPlan =
              CurrentPlan.obj(false).fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null footer into a Kotlin null, while StringAdapter
          // on title and message expects a string.
          4 -> footer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> termsAndConditions =
              TermsAndConditions.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // title, message and currentPlan are required. For example, a response carrying only those
      // three builds an object whose plans, footer and termsAndConditions are null.
      return ForeignCardConsentUIDataQuery.ForeignCardFeeDetails(
        title = title!!,
        message = message!!,
        plans = plans,
        currentPlan = currentPlan!!,
        footer = footer,
        termsAndConditions = termsAndConditions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForeignCardConsentUIDataQuery.ForeignCardFeeDetails,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("plans")
      Plan.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.plans)
      writer.name("currentPlan")
      // No nullable() is needed on write, because currentPlan is non-null in the model.
      CurrentPlan.obj(false).toJson(writer, customScalarAdapters, value.currentPlan)
      writer.name("footer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footer)
      writer.name("termsAndConditions")
      TermsAndConditions.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.termsAndConditions)
    }
  }

  /**
   * Reads one entry of the plans array, with all four fields required.
   */
  object Plan : Adapter<ForeignCardConsentUIDataQuery.Plan> {
    val RESPONSE_NAMES: List<String> = listOf("imageURL", "name", "price", "feeDetails")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ForeignCardConsentUIDataQuery.Plan {
      var imageURL: String? = null
      var name: String? = null
      var price: String? = null
      var feeDetails: ForeignCardConsentUIDataQuery.FeeDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
          // In a Plan, feeDetails is a required FeeDetails object, while CurrentPlan reads an
          // optional FeeDetails1.
          3 -> feeDetails =
              FeeDetails.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing imageURL, name, price or feeDetails throws NullPointerException at its !!.
      return ForeignCardConsentUIDataQuery.Plan(
        imageURL = imageURL!!,
        name = name!!,
        price = price!!,
        feeDetails = feeDetails!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForeignCardConsentUIDataQuery.Plan,
    ) {
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("price")
      StringAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("feeDetails")
      FeeDetails.obj(false).toJson(writer, customScalarAdapters, value.feeDetails)
    }
  }

  object CurrentPlan : Adapter<ForeignCardConsentUIDataQuery.CurrentPlan> {
    /**
     * preferenceChangeRequired is read with BooleanAdapter as a required JSON boolean.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "feeDetails", "preferenceChangeRequired")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ForeignCardConsentUIDataQuery.CurrentPlan {
      var title: String? = null
      var feeDetails: ForeignCardConsentUIDataQuery.FeeDetails1? = null
      var preferenceChangeRequired: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> feeDetails =
              FeeDetails1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> preferenceChangeRequired =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // feeDetails may be null here, but title and preferenceChangeRequired must both have been
      // read, or !! throws.
      return ForeignCardConsentUIDataQuery.CurrentPlan(
        title = title!!,
        feeDetails = feeDetails,
        preferenceChangeRequired = preferenceChangeRequired!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForeignCardConsentUIDataQuery.CurrentPlan,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("feeDetails")
      FeeDetails1.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.feeDetails)
      writer.name("preferenceChangeRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.preferenceChangeRequired)
    }
  }

  /**
   * Same two fields as FeeDetails but a separate model type; it is used only by CurrentPlan, and
   * its object may be null there.
   */
  object FeeDetails1 : Adapter<ForeignCardConsentUIDataQuery.FeeDetails1> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ForeignCardConsentUIDataQuery.FeeDetails1 {
      var title: String? = null
      var subtitle: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // subtitle may be absent or null, and the title!! check below is the only requirement.
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForeignCardConsentUIDataQuery.FeeDetails1(
        title = title!!,
        subtitle = subtitle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForeignCardConsentUIDataQuery.FeeDetails1,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  /**
   * Used only by Plan; title is required and subtitle is optional, as in FeeDetails1.
   */
  object FeeDetails :
      Adapter<ForeignCardConsentUIDataQuery.FeeDetails> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ForeignCardConsentUIDataQuery.FeeDetails {
      var title: String? = null
      var subtitle: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForeignCardConsentUIDataQuery.FeeDetails(
        title = title!!,
        subtitle = subtitle
      )
    }

    /**
     * Writes title, then subtitle, matching the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForeignCardConsentUIDataQuery.FeeDetails,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }
}
