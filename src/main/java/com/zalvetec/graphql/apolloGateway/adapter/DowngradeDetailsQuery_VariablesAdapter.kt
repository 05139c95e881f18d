/*
 * Writes the accountID variable of DowngradeDetailsQuery as a field name and a String value,
 * inside an object the caller has already opened.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.DowngradeDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DowngradeDetailsQuery_VariablesAdapter : Adapter<DowngradeDetailsQuery> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DowngradeDetailsQuery {
      // Variables are only sent, never parsed, so any call to this method throws.
      throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DowngradeDetailsQuery) {
      writer.name("accountID")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
   }
}
