/*
 * Serializes the variables of FlexAccountTermsAndConditionsQuery as a JSON object with one field
 * taken from value.accountID. Only the writing direction is supported, and fromJson throws
 * IllegalStateException whenever it is called.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.FlexAccountTermsAndConditionsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object FlexAccountTermsAndConditionsQuery_VariablesAdapter : Adapter<FlexAccountTermsAndConditionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexAccountTermsAndConditionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlexAccountTermsAndConditionsQuery) {
    // The key is written as accountID with capital ID, unlike the accountId key in the
    // FaafsAvailableTermsQuery variables adapter; each adapter writes its own spelling exactly as
    // shown.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
