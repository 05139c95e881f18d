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

import api.Adapter
import api.CustomScalarAdapters
import api.StringAdapter
import com.zalvetec.graphql.apolloGateway.flex.GetCreditBinEarlyAccessDataQuery
import json.JsonReader
import json.JsonWriter

/**
 * Only writes the query's variables. Reading them back is not supported.
 */
public object GetCreditBinEarlyAccessDataQuery_VariablesAdapter :
    Adapter<GetCreditBinEarlyAccessDataQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCreditBinEarlyAccessDataQuery {
    // Always throws IllegalStateException, so this adapter never parses variables.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetCreditBinEarlyAccessDataQuery,
  ) {
    // accountID is the only variable and is always written.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
