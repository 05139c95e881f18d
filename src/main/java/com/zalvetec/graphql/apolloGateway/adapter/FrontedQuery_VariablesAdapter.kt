/*
 * Writes the variables of FrontedQuery, where accountID is the only variable. It works only in the
 * writing direction, because reading variables back is rejected.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.FrontedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object FrontedQuery_VariablesAdapter : Adapter<FrontedQuery> {
  /**
   * This always throws, so the adapter can only be used for writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FrontedQuery = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FrontedQuery) {
    // An absent optional variable is left out of the written variables
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      // A Present holding null still writes the key, with a JSON null as its value.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID as Optional.Present<String?>)
    }
  }
}
