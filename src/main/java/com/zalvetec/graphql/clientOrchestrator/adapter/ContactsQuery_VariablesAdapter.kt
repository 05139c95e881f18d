/*
 * Writes the variables of the contacts query. The only variable, prefixes, is optional: it is
 * written only when it is wrapped as Optional.Present, and fromJson always throws.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ContactsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object ContactsQuery_VariablesAdapter : Adapter<ContactsQuery> {
  /**
   * Variables are never read back; this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactsQuery,
  ) {
    // only a present optional is written
    if (value.prefixes is Optional.Present) {
      writer.name("prefixes")
      // present() unwraps the Optional, nullable() allows a null list and list() writes each
      // string. For example, Present(listOf("a")) writes "prefixes": ["a"] and Present(null)
      // writes "prefixes": null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.prefixes)
    }
  }
}
