package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditGetRepaymentsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductType_ResponseAdapter

import ra.Adapters
import ra.CustomScalarAdapters
import ra.JsonAdapter2

import va.JsonReader2
import va.JsonWriter

object CreditGetRepaymentsQuery_VariablesAdapter : JsonAdapter2<CreditGetRepaymentsQuery> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      CreditGetRepaymentsQuery {
    // Variables are only ever written out for a request; reading them back always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditGetRepaymentsQuery
  ) {
    writer.name("accountID")
    Adapters.string.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("productTypes")
    // The list adapter is not nullable, so productTypes is always written as a JSON array.
    Adapters.list(CreditProductType_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.productTypes)
  }
}
