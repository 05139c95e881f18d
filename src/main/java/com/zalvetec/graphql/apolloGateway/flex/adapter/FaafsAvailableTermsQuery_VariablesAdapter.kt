/*
 * Serializes the variables of FaafsAvailableTermsQuery as a JSON object whose single accountId
 * field comes from value.accountId. The adapter only works when writing; fromJson throws
 * IllegalStateException on every call.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.FaafsAvailableTermsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object FaafsAvailableTermsQuery_VariablesAdapter : Adapter<FaafsAvailableTermsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaafsAvailableTermsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FaafsAvailableTermsQuery) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
