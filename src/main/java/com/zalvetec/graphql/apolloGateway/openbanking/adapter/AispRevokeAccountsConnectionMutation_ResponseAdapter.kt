/*
 * Reads and writes the revoke mutation's response data, a JSON object with one required Boolean
 * field. The obj() wrapper opens and closes that object around these field-level methods.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.AispRevokeAccountsConnectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AispRevokeAccountsConnectionMutation_ResponseAdapter {
  object Data : Adapter<AispRevokeAccountsConnectionMutation.Data> {
    /**
     * The index of each name in this list is the branch number that fromJson matches on.
     */
    val RESPONSE_NAMES: List<String> = listOf("revokeAispConnection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AispRevokeAccountsConnectionMutation.Data {
      // null means the field has not been seen yet.
      var _revokeAispConnection: Boolean? = null
      while(true) {
        // Any result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _revokeAispConnection = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if the response had no revokeAispConnection field.
      return AispRevokeAccountsConnectionMutation.Data(
        revokeAispConnection = _revokeAispConnection!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AispRevokeAccountsConnectionMutation.Data
    ) {
      // Only the field is written here; the surrounding object belongs to the caller.
      writer.name("revokeAispConnection")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.revokeAispConnection)
    }
  }
}
