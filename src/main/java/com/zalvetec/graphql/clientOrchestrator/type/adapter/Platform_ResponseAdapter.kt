/*
 * Converts the Platform enum to and from its raw string form in GraphQL JSON. Because both
 * directions work, the same adapter can serve responses and request arguments.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.Platform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Platform_ResponseAdapter : Adapter<Platform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform {
    // The !! makes a JSON null fail here. Any non-null string is passed on unchanged, and
    // safeValueOf decides how it maps.
    val rawValue = reader.nextString()!!
    return Platform.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Platform) {
    // Writes the enum's rawValue string, the same kind of string fromJson reads.
    writer.value(value.rawValue)
  }
}
