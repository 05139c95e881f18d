/*
 * Writes the only variable of GetCreditBinOnboardingBenefitsQuery, accountID, as a JSON string
 * field.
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
import com.zalvetec.graphql.apolloGateway.flex.GetCreditBinOnboardingBenefitsQuery

public object GetCreditBinOnboardingBenefitsQuery_VariablesAdapter :
    Adapter<GetCreditBinOnboardingBenefitsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCreditBinOnboardingBenefitsQuery {
    // Variables are only serialised into outgoing requests, so any attempt to read them back fails
    // at once with IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetCreditBinOnboardingBenefitsQuery,
  ) {
    // accountID has no Optional wrapper and is written unconditionally, so each request includes
    // it.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
