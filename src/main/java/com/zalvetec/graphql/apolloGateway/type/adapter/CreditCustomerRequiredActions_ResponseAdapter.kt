/*
 * Reads and writes CreditCustomerRequiredActions as a JSON string value. The next string in the
 * reader goes to safeValueOf, and on output the value's rawValue is written.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerRequiredActions

object CreditCustomerRequiredActions_ResponseAdapter : Adapter<CreditCustomerRequiredActions> {
  /**
   * The !! operator makes a null from nextString fail with a NullPointerException instead of
   * reaching safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditCustomerRequiredActions =
      CreditCustomerRequiredActions.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreditCustomerRequiredActions,
  ) {
     writer.value(value.rawValue)
  }
}
