/*
 * Writes the two String variables of SelectPlanByTransactionIdQuery into the request's variables
 * object, transactionId first and accountId second. Reading variables back is not supported, so
 * fromJson always throws.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.SelectPlanByTransactionIdQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object SelectPlanByTransactionIdQuery_VariablesAdapter :
    Adapter<SelectPlanByTransactionIdQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectPlanByTransactionIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelectPlanByTransactionIdQuery
  ) {
    writer.name("transactionId")
    // StringAdapter takes a non-null String, so both IDs are always written as JSON strings and
    // never as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
