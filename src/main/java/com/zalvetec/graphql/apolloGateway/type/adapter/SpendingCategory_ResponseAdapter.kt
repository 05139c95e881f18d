/*
 * Converts the SpendingCategory enum to and from its GraphQL string form.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SpendingCategory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SpendingCategory_ResponseAdapter : Adapter<SpendingCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpendingCategory {
    // The `!!` makes a JSON null throw NullPointerException, so this adapter reads only non-null
    // values; the raw string goes to safeValueOf.
    val __enum = reader.nextString()!!
    return SpendingCategory.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SpendingCategory,
  ) {
    // Writes the constant's rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
