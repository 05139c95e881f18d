/*
 * Writes the query's single variable, transactionID, as a string field; the adapter only works in
 * the writing direction.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.LoanByTransactionIDQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LoanByTransactionIDQuery_VariablesAdapter : Adapter<LoanByTransactionIDQuery> {
  /**
   * Always throws IllegalStateException, because this adapter is only for writing variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanByTransactionIDQuery = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanByTransactionIDQuery) {
    // Only the name and value are written here; the enclosing object braces are not.
    writer.name("transactionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionID)
  }
}
