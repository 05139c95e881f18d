/*
 * Converts the CurrentSubscription GraphQL fragment and its nested objects between JSON and Kotlin
 * model classes through Apollo Adapter objects, one per model type. Parsing runs top-down:
 * CurrentSubscription.fromJson hands the product and features fields to the Product and Features
 * adapters and paymentError to PaymentError, which hands its own value field to Value. Product and
 * Features read only __typename themselves, then rewind the reader and pass the same object to
 * separate fragment adapters, so they are reached through buffered obj(true) wrappers. Each toJson
 * mirrors its fromJson and writes fields in the fixed order of that adapter's RESPONSE_NAMES list.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CurrentSubscriptionImpl_ResponseAdapter {
  public object CurrentSubscription :
      Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription> {
    /**
     * The position of each name in this list is the index that selectName returns in fromJson, so
     * reordering the list without renumbering the when branches would send values to the wrong
     * variables; "expiresAt", for example, is index 4 and lands in _expiresAt.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "status", "activeFrom", "createdAt",
        "expiresAt", "nextPaymentDate", "paymentCardID", "product", "features", "paymentError")

    /**
     * Expects the reader to be positioned inside the object already, because the obj() wrapper
     * that callers use opens and closes it; JSON key order does not matter, and a repeated key
     * simply overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription {
      var _id: String? = null
      var _status: Int? = null
      var _activeFrom: String? = null
      var _createdAt: String? = null
      var _expiresAt: String? = null
      var _nextPaymentDate: String? = null
      var _paymentCardID: String? = null
      var _product: com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Product? = null
      var _features: com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Features? = null
      var _paymentError: com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.PaymentError? = null
      // Loops until selectName stops yielding one of the listed names, which ends the pass over
      // the object's fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _activeFrom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _expiresAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _nextPaymentDate = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _paymentCardID = StringAdapter.fromJson(reader, customScalarAdapters)
          // The buffered wrapper is needed because the Product adapter rewinds the reader to read
          // the same object a second time.
          7 -> _product = Product.obj(true).fromJson(reader, customScalarAdapters)
          8 -> _features = Features.obj(true).fromJson(reader, customScalarAdapters)
          // PaymentError does no rewind, so an unbuffered wrapper is enough, and nullable() lets a
          // JSON null come back as a Kotlin null.
          9 -> _paymentError = PaymentError.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks turn a missing required field (id, status, paymentCardID, product or
      // features) into a NullPointerException, while the nullable date fields and paymentError may
      // stay null when absent.
      return com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription(
        id = _id!!,
        status = _status!!,
        activeFrom = _activeFrom,
        createdAt = _createdAt,
        expiresAt = _expiresAt,
        nextPaymentDate = _nextPaymentDate,
        paymentCardID = _paymentCardID!!,
        product = _product!!,
        features = _features!!,
        paymentError = _paymentError
      )
    }

    /**
     * Writes only the field names and values; the enclosing object's begin and end come from
     * whatever wrapper invokes this adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      IntAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("activeFrom")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.activeFrom)

      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("expiresAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)

      writer.name("nextPaymentDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPaymentDate)

      writer.name("paymentCardID")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentCardID)

      writer.name("product")
      // Uses the same buffered wrapper as fromJson so that both directions treat the nested object
      // the same way.
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)

      writer.name("features")
      Features.obj(true).toJson(writer, customScalarAdapters, value.features)

      writer.name("paymentError")
      PaymentError.obj().nullable().toJson(writer, customScalarAdapters, value.paymentError)
    }
  }

  /**
   * Parses the nested payment error object, where code and date are required and value is an
   * optional nested object.
   */
  public object PaymentError :
      Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.PaymentError> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "date", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.PaymentError {
      var _code: String? = null
      var _date: String? = null
      var _value: com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Value? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here yields a null Value rather than invoking the Value adapter.
          2 -> _value = Value.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing code or date fails through !!; a missing value key leaves value null.
      return com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.PaymentError(
        code = _code!!,
        date = _date!!,
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.PaymentError,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("value")
      Value.obj().nullable().toJson(writer, customScalarAdapters,
          value.value)
    }
  }

  /**
   * Wraps the separately defined Product fragment, keeping the concrete __typename next to the
   * fragment's own fields.
   */
  public object Product :
      Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All other keys are skipped in this first pass, because the fragment adapter reads them
          // after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again as the embedded Product fragment
      reader.rewind()
      // Works only if the reader can be rewound, which the obj(true) wrapper used in
      // CurrentSubscription provides; an unbuffered reader could not return to the start of the
      // object.
      val _fragment: com.zalvetec.graphql.clientOrchestrator.fragment.Product =
          ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Product(
        __typename = __typename!!,
        product = _fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Product,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // with no nested object of its own.
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Follows the same two-pass pattern as Product: read __typename, rewind, then parse the whole
   * object again as the Features fragment.
   */
  public object Features :
      Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Features> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Features {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again as the embedded Features fragment
      reader.rewind()
      // Depends on the buffered reader from Features.obj(true) in CurrentSubscription, because the
      // rewind above must return to the object's start.
      val _fragment: com.zalvetec.graphql.clientOrchestrator.fragment.Features =
          FeaturesImpl_ResponseAdapter.Features.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Features(
        __typename = __typename!!,
        features = _fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Features,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields flat into the current object, matching how fromJson read them
      // from that same object.
      FeaturesImpl_ResponseAdapter.Features.toJson(writer, customScalarAdapters, value.features)
    }
  }

  /**
   * Parses the money-like value inside PaymentError; amount and currency are required and exponent
   * is optional.
   */
  public object Value :
      Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Value> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "exponent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Value {
      var _amount: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null, so {"amount": 500, "currency": "X",
          // "exponent": null} produces a Value with exponent null.
          2 -> _exponent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing amount or currency fails through !!, while a missing exponent stays null.
      return com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Value(
        amount = _amount!!,
        currency = _currency!!,
        exponent = _exponent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.CurrentSubscription.Value,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("exponent")
      // A null exponent is written out as an explicit JSON null rather than being left out, so the
      // key always appears in the output.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }
}
