package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.FrontedQuery
import ra.Adapter
import ra.CustomScalarAdapters
import ra.NullableStringAdapter
import ra.Optional
import ra.present
import va.JsonReader
import va.JsonWriter

object FrontedQuery_VariablesAdapter : Adapter<FrontedQuery> {
  /**
   * Always throws, so this adapter can only write variables, never read them.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FrontedQuery = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FrontedQuery) {
    // An absent optional variable is left out of the written variables
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      // The cast holds because of the check above. A Present holding null still writes the
      // accountID name.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID as Optional.Present<String?>)
    }
  }
}
