/*
 * Writes the query's variables as a single accountID entry through the non-null StringAdapter and
 * offers no way to read them back.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetDranebexAccessTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetDranebexAccessTokenQuery_VariablesAdapter : Adapter<GetDranebexAccessTokenQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDranebexAccessTokenQuery {
    // Every call throws, so this adapter can only serialize.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDranebexAccessTokenQuery) {
    // Only the key and value are written. The caller opens and closes the surrounding object.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
