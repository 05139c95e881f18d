package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.SelectPlanByTransactionIdQuery

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter2

import json.JsonReader2
import json.JsonWriter

public object SelectPlanByTransactionIdQuery_VariablesAdapter :
    JsonAdapter2<SelectPlanByTransactionIdQuery> {
  /**
   * Variables are only serialised into the request; reading them always throws.
   */
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      SelectPlanByTransactionIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelectPlanByTransactionIdQuery
  ) {
    // The order is transactionId then accountId, the reverse of the send-receipt variables.
    writer.name("transactionId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
    writer.name("accountId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
