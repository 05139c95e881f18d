/*
 * Writes the single accountID variable of GetInsuranceDetailQuery as a named string field and
 * refuses to read variables back.
 */
package com.zalvetec.graphql.apolloGateway.insurance.adapter

import com.zalvetec.graphql.apolloGateway.insurance.GetInsuranceDetailQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object GetInsuranceDetailQuery_VariablesAdapter : Adapter<GetInsuranceDetailQuery> {
  override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceDetailQuery {
    // error throws IllegalStateException, so this adapter only writes variables and never parses
    // them.
    error("Input type used in output position")
  }

  override  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetInsuranceDetailQuery
  ) {
    writer.name("accountID")
    // Only the field itself is written, so the caller must open and close the enclosing object.
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
