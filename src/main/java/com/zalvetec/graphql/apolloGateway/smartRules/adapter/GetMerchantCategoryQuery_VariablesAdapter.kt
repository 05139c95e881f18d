/*
 * Serializes the query's variables for sending. toJson writes a single id entry into an object the
 * caller has already opened. Reading variables back is refused, because fromJson throws
 * IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.smartRules.GetMerchantCategoryQuery

public object GetMerchantCategoryQuery_VariablesAdapter : Adapter<GetMerchantCategoryQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      GetMerchantCategoryQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMerchantCategoryQuery
  ) {
    // id is written through the non-null StringAdapter, so the query must carry a string value
    // here.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
