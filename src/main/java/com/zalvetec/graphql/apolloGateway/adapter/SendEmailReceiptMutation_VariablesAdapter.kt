package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.SendEmailReceiptMutation

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter2

import json.JsonReader2
import json.JsonWriter

public object SendEmailReceiptMutation_VariablesAdapter : JsonAdapter2<SendEmailReceiptMutation> {
  /**
   * Reading variables always throws; this adapter only writes them.
   */
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      SendEmailReceiptMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendEmailReceiptMutation
  ) {
    // accountId is written before transactionId, the reverse of the plan query's variables.
    writer.name("accountId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("transactionId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
  }
}
