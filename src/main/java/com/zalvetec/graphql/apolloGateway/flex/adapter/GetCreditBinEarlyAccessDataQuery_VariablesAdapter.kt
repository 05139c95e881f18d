/*
 * Writes the variables of GetCreditBinEarlyAccessDataQuery to JSON, and the only variable,
 * accountID, goes out as a string under its own name.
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
import com.zalvetec.graphql.apolloGateway.flex.GetCreditBinEarlyAccessDataQuery

public object GetCreditBinEarlyAccessDataQuery_VariablesAdapter :
    Adapter<GetCreditBinEarlyAccessDataQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCreditBinEarlyAccessDataQuery {
    // Variables only flow outward into the request, so reading them back is unsupported and throws
    // IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetCreditBinEarlyAccessDataQuery,
  ) {
    // accountID is written with no Optional check, so every request carries it.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
