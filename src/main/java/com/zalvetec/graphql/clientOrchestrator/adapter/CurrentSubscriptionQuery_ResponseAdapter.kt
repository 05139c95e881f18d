/*
 * Converts the JSON response of the current-subscription query to and from the
 * CurrentSubscriptionQuery model, using one Adapter object per nested type. Reading starts at Data
 * and goes down through CurrentSubscription into Product, Features and PaymentError. Each fromJson
 * loops over selectName with its own RESPONSE_NAMES, then builds the model, and a required field
 * that never arrived fails at its `!!`. Objects that carry a fragment (the links, Plan, Design,
 * Amex, Fx, Atm) read only __typename, rewind the reader and hand the same object to the
 * fragment's adapter, which is why their parents wrap them with obj(true). Writing mirrors
 * reading: each toJson emits its names in a fixed order, and fragment fields land inside the same
 * JSON object.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.CurrentSubscriptionQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.DesignImpl_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.InsuranceLink
import com.zalvetec.graphql.clientOrchestrator.fragment.InsuranceLinkImpl_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.Limit
import com.zalvetec.graphql.clientOrchestrator.fragment.LimitImpl_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.PlanImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Groups the adapters as nested objects; none holds mutable state, only a fixed RESPONSE_NAMES
 * list each.
 */
object CurrentSubscriptionQuery_ResponseAdapter {

  /**
   * Root adapter: the single field currentSubscription may be JSON null or absent, and both cases
   * give a Data whose currentSubscription is null.
   */
  object Data : Adapter<CurrentSubscriptionQuery.Data> {
    /**
     * Expects the reader to be inside the root object already; it never calls beginObject itself,
     * unlike the nested types reached through obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentSubscriptionQuery.Data {
      var _currentSubscription: CurrentSubscriptionQuery.CurrentSubscription? = null
      while(true) {
        // selectName returns the position of the current name in RESPONSE_NAMES; any other result
        // falls to else and ends the loop, and the model is built from whatever was read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around CurrentSubscription.fromJson, and
          // nullable() checks for JSON null first, so {"currentSubscription": null} yields null
          // without entering that adapter.
          0 -> _currentSubscription =
              CurrentSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key repeats, the last value read wins, since each match overwrites the variable.
      return CurrentSubscriptionQuery.Data(
        currentSubscription = _currentSubscription
      )
    }

    /**
     * Writes only the field name and value; the surrounding braces are left to the caller,
     * matching fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.Data
    ) {
      writer.name("currentSubscription")
      CurrentSubscription.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentSubscription)
    }

    /**
     * Index 0 here is the 0 branch in fromJson; the list and the when must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentSubscription")
  }

  /**
   * Adapter for the subscription itself: id, status, paymentCardID, product and features are
   * required, while the four date strings and paymentError may be null.
   */
  object CurrentSubscription : Adapter<CurrentSubscriptionQuery.CurrentSubscription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.CurrentSubscription {
      // All holders start null, so after the loop a null means the key was missing or, for
      // nullable fields, explicitly null.
      var _id: String? = null
      var _status: Int? = null
      var _paymentCardID: String? = null
      var _createdAt: String? = null
      var _activeFrom: String? = null
      var _expiresAt: String? = null
      var _nextPaymentDate: String? = null
      var _product: CurrentSubscriptionQuery.Product? = null
      var _features: CurrentSubscriptionQuery.Features? = null
      var _paymentError: CurrentSubscriptionQuery.PaymentError? = null
      while(true) {
        // Branch numbers are positions in RESPONSE_NAMES: for example, "product" sits at index 7
        // and is read with Product.obj(). Reordering that list without renumbering these branches
        // would put values into the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _paymentCardID = StringAdapter.fromJson(reader, customScalarAdapters)
          // Dates stay as raw strings; no parsing or time-zone handling happens in this adapter.
          3 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _activeFrom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _expiresAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _nextPaymentDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _product = Product.obj().fromJson(reader, customScalarAdapters)
          8 -> _features = Features.obj().fromJson(reader, customScalarAdapters)
          // nullable() is outermost, so a JSON null is accepted here, whereas product and features
          // use obj() without it and a JSON null for them cannot be read as an object.
          9 -> _paymentError = PaymentError.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` on required fields throws NullPointerException when a key was absent. For
      // example, a response lacking "features" fails here even though every other field parsed.
      return CurrentSubscriptionQuery.CurrentSubscription(
        id = _id!!,
        status = _status!!,
        paymentCardID = _paymentCardID!!,
        createdAt = _createdAt,
        activeFrom = _activeFrom,
        expiresAt = _expiresAt,
        nextPaymentDate = _nextPaymentDate,
        product = _product!!,
        features = _features!!,
        paymentError = _paymentError
      )
    }

    /**
     * Emits all ten names in RESPONSE_NAMES order, nullable ones included, so a null createdAt is
     * written as "createdAt": null rather than omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.CurrentSubscription
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      IntAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("paymentCardID")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentCardID)

      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("activeFrom")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.activeFrom)

      writer.name("expiresAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)

      writer.name("nextPaymentDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPaymentDate)

      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)

      writer.name("features")
      Features.obj().toJson(writer, customScalarAdapters, value.features)

      writer.name("paymentError")
      PaymentError.obj().nullable().toJson(writer, customScalarAdapters, value.paymentError)
    }

    /**
     * fromJson uses this list through selectName, while toJson spells the same names out as
     * literals, so a renamed field needs both places changed.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "paymentCardID", "createdAt",
        "activeFrom", "expiresAt", "nextPaymentDate", "product", "features", "paymentError")
  }

  /**
   * The model keeps __typename plus an InsuranceLink fragment decoded from the same JSON object.
   */
  object AboutLink : Adapter<CurrentSubscriptionQuery.AboutLink> {
    /**
     * Relies on a reader that can rewind, which is why Insurance wraps this adapter in obj(true)
     * rather than obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.AboutLink {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass keeps only __typename; values under any other name are not kept here
          // but are picked up by the second pass.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // The fragment adapter reads from the rewound position, so it sees every field of the object
      // and takes the ones it selects.
      val insuranceLink : InsuranceLink = InsuranceLinkImpl_ResponseAdapter.InsuranceLink.fromJson(
          reader, customScalarAdapters)
      // __typename!! fails if the response lacked __typename, even when the fragment fields were
      // present.
      return CurrentSubscriptionQuery.AboutLink(
        __typename!!,
        insuranceLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.AboutLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name precedes this call, so InsuranceLink's fields are written into the same
      // object next to __typename rather than nested under a key.
      InsuranceLinkImpl_ResponseAdapter.InsuranceLink.toJson(writer, customScalarAdapters,
          value.insuranceLink)
    }

    /**
     * Only __typename is matched in the first pass; the fragment adapter has its own name list.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Shares its code line for line with AboutLink and TocLink, differing only in the model type
   * built, so a change to one needs checking against the other two.
   */
  object IpidLink : Adapter<CurrentSubscriptionQuery.IpidLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.IpidLink {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val insuranceLink : InsuranceLink = InsuranceLinkImpl_ResponseAdapter.InsuranceLink.fromJson(
          reader, customScalarAdapters)
      return CurrentSubscriptionQuery.IpidLink(
        __typename!!,
        insuranceLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.IpidLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InsuranceLinkImpl_ResponseAdapter.InsuranceLink.toJson(writer, customScalarAdapters,
          value.insuranceLink)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Third of the link adapters, with the same two-pass read and single-object write as AboutLink.
   */
  object TocLink : Adapter<CurrentSubscriptionQuery.TocLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.TocLink {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val insuranceLink : InsuranceLink = InsuranceLinkImpl_ResponseAdapter.InsuranceLink.fromJson(
          reader, customScalarAdapters)
      return CurrentSubscriptionQuery.TocLink(
        __typename!!,
        insuranceLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.TocLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InsuranceLinkImpl_ResponseAdapter.InsuranceLink.toJson(writer, customScalarAdapters,
          value.insuranceLink)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * All four fields are required, and the three links are non-null in the model, so a missing or
   * JSON-null link makes fromJson throw.
   */
  object Insurance : Adapter<CurrentSubscriptionQuery.Insurance> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.Insurance {
      var _reference: String? = null
      var _aboutLink: CurrentSubscriptionQuery.AboutLink? = null
      var _ipidLink: CurrentSubscriptionQuery.IpidLink? = null
      var _tocLink: CurrentSubscriptionQuery.TocLink? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reference = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole link object before AboutLink runs, which is what lets its
          // reader.rewind() return to the object's start.
          1 -> _aboutLink = AboutLink.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _ipidLink = IpidLink.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _tocLink = TocLink.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"reference":"r","aboutLink":{...},"ipidLink":{...}} with no tocLink ends the
      // loop with _tocLink still null and fails on its `!!`.
      return CurrentSubscriptionQuery.Insurance(
        reference = _reference!!,
        aboutLink = _aboutLink!!,
        ipidLink = _ipidLink!!,
        tocLink = _tocLink!!
      )
    }

    /**
     * Uses the same obj(true) wrappers as fromJson, so writing mirrors reading for each link.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.Insurance
    ) {
      writer.name("reference")
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("aboutLink")
      AboutLink.obj(true).toJson(writer, customScalarAdapters, value.aboutLink)

      writer.name("ipidLink")
      IpidLink.obj(true).toJson(writer, customScalarAdapters, value.ipidLink)

      writer.name("tocLink")
      TocLink.obj(true).toJson(writer, customScalarAdapters, value.tocLink)
    }

    val RESPONSE_NAMES: List<String> = listOf("reference", "aboutLink", "ipidLink",
        "tocLink")
  }

  /**
   * amount and currency are required; exponent may be absent or null and is passed through as null
   * with no default.
   */
  object Value : Adapter<CurrentSubscriptionQuery.Value> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.Value {
      var _amount: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike amount, this uses NullableIntAdapter, so a JSON null is accepted.
          2 -> _exponent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentSubscriptionQuery.Value(
        amount = _amount!!,
        currency = _currency!!,
        exponent = _exponent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.Value
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("exponent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }

    val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "exponent")
  }

  /**
   * code and date are required strings; value is optional and is read through Value only when
   * present and non-null.
   */
  object PaymentError : Adapter<CurrentSubscriptionQuery.PaymentError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.PaymentError {
      var _code: String? = null
      var _date: String? = null
      var _value: CurrentSubscriptionQuery.Value? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
          // When "value" is JSON null, nullable() returns null without opening an object, and the
          // PaymentError is still built.
          2 -> _value = Value.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentSubscriptionQuery.PaymentError(
        code = _code!!,
        date = _date!!,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.PaymentError
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("value")
      Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "date", "value")
  }

  /**
   * Every field is required; plan and design each combine a __typename with a fragment and so go
   * through buffered obj(true).
   */
  object Product : Adapter<CurrentSubscriptionQuery.Product> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.Product {
      var _id: String? = null
      var _name: String? = null
      var _tier: Int? = null
      var _plan: CurrentSubscriptionQuery.Plan? = null
      var _design: CurrentSubscriptionQuery.Design? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tier = IntAdapter.fromJson(reader, customScalarAdapters)
          // Buffering is needed because Plan.fromJson rewinds and reads the object a second time.
          3 -> _plan = Plan.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _design = Design.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing tier, plan or design fails at the matching `!!` only after the whole
      // object has been consumed.
      return CurrentSubscriptionQuery.Product(
        id = _id!!,
        name = _name!!,
        tier = _tier!!,
        plan = _plan!!,
        design = _design!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.Product
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("tier")
      IntAdapter.toJson(writer, customScalarAdapters, value.tier)

      writer.name("plan")
      Plan.obj(true).toJson(writer, customScalarAdapters, value.plan)

      writer.name("design")
      Design.obj(true).toJson(writer, customScalarAdapters, value.design)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "tier", "plan", "design")
  }

  /**
   * Holds __typename plus the Plan fragment; fragment.Plan is written fully qualified because this
   * object shares its simple name.
   */
  object Plan : Adapter<CurrentSubscriptionQuery.Plan> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.Plan {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // Same two-pass read as the link adapters: the fragment adapter starts again from the
      // object's beginning.
      val plan : com.zalvetec.graphql.clientOrchestrator.fragment.Plan =
          PlanImpl_ResponseAdapter.Plan.fromJson(reader, customScalarAdapters)
      return CurrentSubscriptionQuery.Plan(
        __typename!!,
        plan
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.Plan
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // PlanImpl_ResponseAdapter writes its fields straight into the object that already holds
      // __typename.
      PlanImpl_ResponseAdapter.Plan.toJson(writer, customScalarAdapters, value.plan)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same pattern as Plan, with the Design fragment; the qualified type name again avoids the clash
   * with this object's name.
   */
  object Design : Adapter<CurrentSubscriptionQuery.Design> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.Design {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val design : com.zalvetec.graphql.clientOrchestrator.fragment.Design =
          DesignImpl_ResponseAdapter.Design.fromJson(reader, customScalarAdapters)
      return CurrentSubscriptionQuery.Design(
        __typename!!,
        design
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.Design
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DesignImpl_ResponseAdapter.Design.toJson(writer, customScalarAdapters, value.design)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Every feature is optional: an absent key and a JSON null both leave the field null, so an
   * empty object {} yields Features with four nulls.
   */
  object Features : Adapter<CurrentSubscriptionQuery.Features> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.Features {
      var _amex: CurrentSubscriptionQuery.Amex? = null
      var _fx: CurrentSubscriptionQuery.Fx? = null
      var _atm: CurrentSubscriptionQuery.Atm? = null
      var _insurance: CurrentSubscriptionQuery.Insurance? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapper order matters: obj(true) buffers the inner object for Amex's rewind, and
          // nullable() outside it lets a JSON null through before any buffering happens.
          0 -> _amex = Amex.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _fx = Fx.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _atm = Atm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Insurance itself never rewinds, so plain obj() is enough; its links buffer themselves.
          3 -> _insurance = Insurance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentSubscriptionQuery.Features(
        amex = _amex,
        fx = _fx,
        atm = _atm,
        insurance = _insurance
      )
    }

    /**
     * Writes all four keys even when null, so a round trip turns an absent feature into an
     * explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.Features
    ) {
      writer.name("amex")
      Amex.obj(true).nullable().toJson(writer, customScalarAdapters, value.amex)

      writer.name("fx")
      Fx.obj(true).nullable().toJson(writer, customScalarAdapters, value.fx)

      writer.name("atm")
      Atm.obj(true).nullable().toJson(writer, customScalarAdapters, value.atm)

      writer.name("insurance")
      Insurance.obj().nullable().toJson(writer, customScalarAdapters, value.insurance)
    }

    val RESPONSE_NAMES: List<String> = listOf("amex", "fx", "atm", "insurance")
  }

  /**
   * Amex, Fx and Atm share this shape: __typename plus the Limit fragment read from the rewound
   * object.
   */
  object Amex : Adapter<CurrentSubscriptionQuery.Amex> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.Amex {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // LimitImpl_ResponseAdapter sees the whole buffered object, so Limit's fields need not come
      // after __typename in the response.
      val limit : Limit = LimitImpl_ResponseAdapter.Limit.fromJson(reader, customScalarAdapters)
      return CurrentSubscriptionQuery.Amex(
        __typename!!,
        limit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.Amex
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The Limit fields follow __typename within the same object, with no key wrapping them.
      LimitImpl_ResponseAdapter.Limit.toJson(writer, customScalarAdapters, value.limit)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Differs from Amex only in the model type built; the three limit adapters must stay in step.
   */
  object Fx : Adapter<CurrentSubscriptionQuery.Fx> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.Fx {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val limit : Limit = LimitImpl_ResponseAdapter.Limit.fromJson(reader, customScalarAdapters)
      return CurrentSubscriptionQuery.Fx(
        __typename!!,
        limit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.Fx
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LimitImpl_ResponseAdapter.Limit.toJson(writer, customScalarAdapters, value.limit)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Last limit adapter, identical in reading and writing to Amex and Fx.
   */
  object Atm : Adapter<CurrentSubscriptionQuery.Atm> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentSubscriptionQuery.Atm {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val limit : Limit = LimitImpl_ResponseAdapter.Limit.fromJson(reader, customScalarAdapters)
      return CurrentSubscriptionQuery.Atm(
        __typename!!,
        limit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentSubscriptionQuery.Atm
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LimitImpl_ResponseAdapter.Limit.toJson(writer, customScalarAdapters, value.limit)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
