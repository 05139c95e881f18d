/*
 * Serializes the variables of AutomaticPaymentQuery. toJson writes the single accountID field as a
 * string, and fromJson throws IllegalStateException on every call, so this adapter only writes.
 */
package com.zalvetec.graphql.apolloGateway.directCredit.adapter

import com.zalvetec.graphql.apolloGateway.directCredit.AutomaticPaymentQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object AutomaticPaymentQuery_VariablesAdapter : Adapter<AutomaticPaymentQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutomaticPaymentQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only the field name and its value are written here, and the caller opens and closes the
   * enclosing JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutomaticPaymentQuery) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
