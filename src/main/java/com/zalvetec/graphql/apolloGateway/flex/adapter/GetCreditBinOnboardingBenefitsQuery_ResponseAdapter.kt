/*
 * Converts the GetCreditBinOnboardingBenefitsQuery response between JSON and Kotlin, nesting Data,
 * Customer, CreditBinOnboarding and a list of Benefit entries. Data accepts a null customer, while
 * Customer and CreditBinOnboarding require their child and fail through !! when it is absent. Each
 * Benefit is read twice from the same JSON object: first for __typename, then, after a rewind, by
 * the CreditBinBenefit fragment adapter, which reads its own fields. The rewind relies on the list
 * elements being read through obj(true), which buffers each element, so the buffering flag and the
 * rewind must be kept together.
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
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.GetCreditBinOnboardingBenefitsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefitImpl_ResponseAdapter

public object GetCreditBinOnboardingBenefitsQuery_ResponseAdapter {
  public object Data : Adapter<GetCreditBinOnboardingBenefitsQuery.Data> {
    /**
     * selectName matches against this list, and index 0 is customer.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingBenefitsQuery.Data {
      var _customer: GetCreditBinOnboardingBenefitsQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null customer, or one that never appears, leaves Data.customer null.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCreditBinOnboardingBenefitsQuery.Data(customer = _customer)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditBinOnboardingBenefitsQuery.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer = writer, customScalarAdapters = customScalarAdapters,
          value = value.customer)
    }
  }

  public object Customer : Adapter<GetCreditBinOnboardingBenefitsQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("creditBinOnboarding")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingBenefitsQuery.Customer {
      var _creditBinOnboarding: GetCreditBinOnboardingBenefitsQuery.CreditBinOnboarding? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is read without nullable(), so creditBinOnboarding is treated as required.
          0 -> _creditBinOnboarding = CreditBinOnboarding.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws if creditBinOnboarding never appeared in the object.
      return GetCreditBinOnboardingBenefitsQuery.Customer(creditBinOnboarding = _creditBinOnboarding!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditBinOnboardingBenefitsQuery.Customer,
    ) {
      writer.name("creditBinOnboarding")
      CreditBinOnboarding.obj().toJson(writer = writer, customScalarAdapters = customScalarAdapters,
          value = value.creditBinOnboarding)
    }
  }

  public object CreditBinOnboarding : Adapter<GetCreditBinOnboardingBenefitsQuery.CreditBinOnboarding> {
    public val RESPONSE_NAMES: List<String> = listOf("benefits")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingBenefitsQuery.CreditBinOnboarding {
      var _benefits: List<GetCreditBinOnboardingBenefitsQuery.Benefit>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each benefit object so that Benefit.fromJson can rewind and read it
          // a second time. An empty JSON array gives an empty list, which still passes the !!
          // below.
          0 -> _benefits = Benefit.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCreditBinOnboardingBenefitsQuery.CreditBinOnboarding(benefits = _benefits!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditBinOnboardingBenefitsQuery.CreditBinOnboarding,
    ) {
      writer.name("benefits")
      // Each benefit is written as its own object, with the obj wrapper opening and closing it
      // around Benefit.toJson.
      Benefit.obj(true).list().toJson(writer = writer, customScalarAdapters =
          customScalarAdapters, value = value.benefits)
    }
  }

  public object Benefit : Adapter<GetCreditBinOnboardingBenefitsQuery.Benefit> {
    /**
     * Only __typename is matched here, and the remaining fields of the object are left for the
     * fragment adapter to read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingBenefitsQuery.Benefit {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter parses the same object again from its start and picks out the fields
      // it knows. Its result is stored in Benefit next to __typename.
      val creditBinBenefit = CreditBinBenefitImpl_ResponseAdapter.CreditBinBenefit.fromJson(reader,
          customScalarAdapters)
      // The __typename!! throws if the benefit object had no __typename field.
      return GetCreditBinOnboardingBenefitsQuery.Benefit(__typename = __typename!!, creditBinBenefit =
          creditBinBenefit)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCreditBinOnboardingBenefitsQuery.Benefit,
    ) {
      // __typename is written first, and then the fragment adapter writes its fields into the same
      // open object, because no new object is started between the two.
      writer.name("__typename")
      StringAdapter.toJson(writer = writer, customScalarAdapters =
          customScalarAdapters, value = value.__typename)
      CreditBinBenefitImpl_ResponseAdapter.CreditBinBenefit.toJson(writer = writer, customScalarAdapters =
          customScalarAdapters, value = value.creditBinBenefit)
    }
  }
}
