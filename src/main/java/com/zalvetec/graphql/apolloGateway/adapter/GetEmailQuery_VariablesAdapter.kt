/*
 * Writes the GetEmailQuery variables as JSON: toJson emits one accountID entry through
 * StringAdapter. fromJson never returns and always throws IllegalStateException, so this adapter
 * works only for writing.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetEmailQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetEmailQuery_VariablesAdapter : Adapter<GetEmailQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEmailQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEmailQuery
  ) {
    // Only the name and value are written here, with no beginObject or endObject in this method.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
