/*
 * Writes the client-token mutation's only variable, accountID, as one named JSON field; parsing
 * variables back always throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.payPal.adapter

import com.zalvetec.graphql.apolloGateway.payPal.GeneratePayPalClientTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GeneratePayPalClientTokenMutation_VariablesAdapter : Adapter<GeneratePayPalClientTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneratePayPalClientTokenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GeneratePayPalClientTokenMutation) {
    // There is no beginObject here, so the caller must have opened the variables object and must
    // close it after this single write.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
