/*
 * Writes the single variable of the breathing-space details query to JSON; fromJson always throws
 * IllegalStateException, because this adapter only writes.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.FlexBreathingSpaceDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FlexBreathingSpaceDetailsQuery_VariablesAdapter :
    Adapter<FlexBreathingSpaceDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FlexBreathingSpaceDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FlexBreathingSpaceDetailsQuery
  ) {
    // The key is spelled accountID, with a capital D, and is written without opening an object, so
    // the caller must already have begun the enclosing one.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
