/*
 * Writes the accountId and transactionId variables of SendEmailReceiptMutation as JSON strings, in
 * that order. fromJson always throws because these variables are only sent, never parsed.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.SendEmailReceiptMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object SendEmailReceiptMutation_VariablesAdapter : Adapter<SendEmailReceiptMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendEmailReceiptMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the two name/value pairs; the enclosing braces of the variables object are left to
   * the caller.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendEmailReceiptMutation
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
  }
}
