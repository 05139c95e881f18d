/*
 * Writes the query's variables as JSON, accountID as a string and then productTypes as a list of
 * enum values, and refuses to read them back.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditGetRepaymentsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list


object CreditGetRepaymentsQuery_VariablesAdapter : Adapter<CreditGetRepaymentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditGetRepaymentsQuery {
    // This adapter only writes, so every call to fromJson throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditGetRepaymentsQuery
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("productTypes")
    // list() without nullable() means productTypes must be a non-null list with non-null items.
    CreditProductType_ResponseAdapter.list().toJson(writer, customScalarAdapters,
        value.productTypes)
  }
}
