/*
 * Writes the mutation's three variables, accountID, cardID and transactionID, as JSON name/value
 * pairs in that fixed order; reading variables back is not supported.
 */
package com.zalvetec.graphql.apolloGateway.gbit.adapter

import com.zalvetec.graphql.apolloGateway.gbit.SwitchTransactionMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object SwitchTransactionMutation_VariablesAdapter :
    Adapter<SwitchTransactionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SwitchTransactionMutation {
    // Variables are only ever written, so any attempt to read them throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SwitchTransactionMutation,
  ) {
    // Only names and values are written, with no beginObject, so the caller must already have
    // opened the variables object; each value is a non-null String.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

    writer.name("cardID")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardID)

    writer.name("transactionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionID)
  }
}
