/*
 * Serializes pagination options as two required integers, itemsPerPage and page, for query
 * variables. Decoding is not supported.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ConnectionPageOptions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ConnectionPageOptions_InputAdapter : Adapter<ConnectionPageOptions> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConnectionPageOptions,
  ) {
    // Values pass through with no range checks. For example, itemsPerPage 20 and page 3 write
    // "itemsPerPage":20,"page":3.
    writer.name("itemsPerPage")
    IntAdapter.toJson(writer, customScalarAdapters, value.itemsPerPage)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }

  /**
   * Throws IllegalStateException on any read attempt.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConnectionPageOptions = throw IllegalStateException("Input type used in output position")
}
