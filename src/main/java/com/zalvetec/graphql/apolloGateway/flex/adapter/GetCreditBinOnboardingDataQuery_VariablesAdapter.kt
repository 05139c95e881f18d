/*
 * Writes the variables of GetCreditBinOnboardingDataQuery, sending accountID every time and
 * isSamsung and isBusinessUser only when the caller set them. Both flags are Optional: a flag that
 * is not Present leaves its key out of the JSON, while a Present one carries a Boolean or null.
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
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.zalvetec.graphql.apolloGateway.flex.GetCreditBinOnboardingDataQuery

public object GetCreditBinOnboardingDataQuery_VariablesAdapter :
    Adapter<GetCreditBinOnboardingDataQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCreditBinOnboardingDataQuery {
    // Reading variables back is unsupported and throws.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetCreditBinOnboardingDataQuery,
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    // Optional variables are only written when a value was given
    if (value.isSamsung is Optional.Present) {
      writer.name("isSamsung")
      // present() unwraps the Optional before NullableBooleanAdapter writes it, so
      // Optional.Present(null) writes "isSamsung": null and Optional.Present(true) writes true.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isSamsung)
    }
    // This is checked separately from isSamsung, so either flag can be sent without the other;
    // setting only isBusinessUser to false gives accountID followed by "isBusinessUser": false.
    if (value.isBusinessUser is Optional.Present) {
      writer.name("isBusinessUser")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isBusinessUser)
    }
  }
}
