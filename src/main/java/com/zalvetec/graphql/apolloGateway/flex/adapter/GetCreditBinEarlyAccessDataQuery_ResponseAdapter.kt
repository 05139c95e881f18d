/*
 * Converts the GetCreditBinEarlyAccessDataQuery response between JSON and its Kotlin model, with
 * one Apollo Adapter for each level of nesting. Data holds an optional customer, Customer holds a
 * required creditAvailableWaitlist, and CreditAvailableWaitlist holds four required scalar fields.
 * Reading runs top down: each fromJson hands the nested object to the next adapter through obj(),
 * which opens and closes the JSON object around it. Writing follows the same path, with each
 * toJson writing a field name and then passing the value on. The adapters keep no state between
 * calls, so one singleton of each serves every response.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UnusedImport",
  "ReplaceArrayEqualityOpWithArraysEquals",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedVariable",
  "ElementName",
  "DEPRECATION",
  "RedundantNullableReturnType",
  "FunctionName",
  "RemoveRedundantCallsOfConversionMethods",
  "PropertyName",
  "RedundantSuppression",
  "MemberVisibilityCanBePrivate",
  "RedundantVisibilityModifier",
)

package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.GetCreditBinEarlyAccessDataQuery

public object GetCreditBinEarlyAccessDataQuery_ResponseAdapter {
  public object Data : Adapter<GetCreditBinEarlyAccessDataQuery.Data> {
    /**
     * selectName returns the position of a name in this list, so the when branches below depend on
     * the order of its entries.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinEarlyAccessDataQuery.Data {
      var _customer: GetCreditBinEarlyAccessDataQuery.Customer? = null

      // A result of 0 stores customer, and any other result ends the loop, which leaves whatever
      // was assigned so far.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null customer come through as Kotlin null instead of failing,
          // which is why Data accepts a missing customer.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If no customer field appeared at all, _customer stays null and Data is still built.
      return GetCreditBinEarlyAccessDataQuery.Data(customer = _customer)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditBinEarlyAccessDataQuery.Data,
    ) {
      // The name must come before the value, because the writer pairs each name with the next
      // value it receives; a null customer is written as JSON null.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer = writer, customScalarAdapters = customScalarAdapters,
          value = value.customer)
    }
  }

  public object Customer : Adapter<GetCreditBinEarlyAccessDataQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("creditAvailableWaitlist")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinEarlyAccessDataQuery.Customer {
      var _creditAvailableWaitlist: GetCreditBinEarlyAccessDataQuery.CreditAvailableWaitlist? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike customer, the waitlist is read without nullable(), so it is treated as a
          // required object.
          0 -> _creditAvailableWaitlist = CreditAvailableWaitlist.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when the response left out creditAvailableWaitlist, so
      // a missing required field fails the whole parse instead of giving a partial Customer.
      return GetCreditBinEarlyAccessDataQuery.Customer(creditAvailableWaitlist =
          _creditAvailableWaitlist!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditBinEarlyAccessDataQuery.Customer,
    ) {
      writer.name("creditAvailableWaitlist")
      CreditAvailableWaitlist.obj().toJson(writer = writer,
          customScalarAdapters = customScalarAdapters, value = value.creditAvailableWaitlist)
    }
  }

  public object CreditAvailableWaitlist : Adapter<GetCreditBinEarlyAccessDataQuery.CreditAvailableWaitlist> {
    /**
     * Indices 0 to 3 map to title, features, cta and isBusinessUser in the when below, so
     * reordering this list without changing the branches would swap fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "features", "cta", "isBusinessUser")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinEarlyAccessDataQuery.CreditAvailableWaitlist {
      var _title: String? = null
      var _features: List<String>? = null
      var _cta: String? = null
      var _isBusinessUser: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array of strings, so ["a","b"] becomes listOf("a", "b").
          1 -> _features = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> _cta = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isBusinessUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, so if any one was absent its !! throws and no
      // CreditAvailableWaitlist is returned.
      return GetCreditBinEarlyAccessDataQuery.CreditAvailableWaitlist(title = _title!!,
          features = _features!!, cta = _cta!!, isBusinessUser = _isBusinessUser!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditBinEarlyAccessDataQuery.CreditAvailableWaitlist,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, although fromJson matches by name
      // and does not rely on that order.
      writer.name("title")
      StringAdapter.toJson(writer = writer, customScalarAdapters =
          customScalarAdapters, value = value.title)
      writer.name("features")
      StringAdapter.list().toJson(writer = writer, customScalarAdapters =
          customScalarAdapters, value = value.features)
      writer.name("cta")
      StringAdapter.toJson(writer = writer, customScalarAdapters =
          customScalarAdapters, value = value.cta)
      writer.name("isBusinessUser")
      BooleanAdapter.toJson(writer = writer, customScalarAdapters =
          customScalarAdapters, value = value.isBusinessUser)
    }
  }
}
