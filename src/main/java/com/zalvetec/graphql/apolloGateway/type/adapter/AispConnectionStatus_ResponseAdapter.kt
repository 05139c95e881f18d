/*
 * Converts AispConnectionStatus between the enum and its JSON string form: fromJson reads one
 * string and resolves it with safeValueOf, and toJson writes rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.AispConnectionStatus

public object AispConnectionStatus_ResponseAdapter : Adapter<AispConnectionStatus> {
  /**
   * The !! makes a null string fail with NullPointerException instead of reaching safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AispConnectionStatus = AispConnectionStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AispConnectionStatus,
  ) {
    // Writes a bare value with no surrounding object or name.
    writer.value(value.rawValue)
  }
}
