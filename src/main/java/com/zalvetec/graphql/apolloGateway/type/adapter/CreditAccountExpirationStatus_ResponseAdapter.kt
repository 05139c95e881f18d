/*
 * Converts CreditAccountExpirationStatus to and from its JSON string form. Reading takes the next
 * string and passes it to safeValueOf, and writing emits the value's rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.CreditAccountExpirationStatus

object CreditAccountExpirationStatus_ResponseAdapter : Adapter<CreditAccountExpirationStatus> {
  /**
   * The !! operator turns a null result from nextString into a NullPointerException rather than
   * passing it on.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditAccountExpirationStatus = CreditAccountExpirationStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreditAccountExpirationStatus,
  ) {
     writer.value(value.rawValue)
  }
}
