/*
 * Reads and writes the JSON for the cancelAccount mutation's result object, which holds a single
 * string field.
 */
package com.zalvetec.graphql.apolloGateway.cancelAccount.adapter

import com.zalvetec.graphql.apolloGateway.cancelAccount.CancelAccountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CancelAccountMutation_ResponseAdapter {
  /**
   * @return [CancelAccountMutation.Data]
   */
  public object Data : Adapter<CancelAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cancelAccount")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): CancelAccountMutation.Data {
      // This stays null until the field is read. If the reply lacks cancelAccount, the !! below
      // throws NullPointerException; if the key appears twice, the last value wins.
      var cancelAccount: String? = null
      while (true) {
        // selectName gives the field's index in RESPONSE_NAMES, which can only be 0 here; any
        // other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cancelAccount = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CancelAccountMutation.Data(
        cancelAccount = cancelAccount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelAccountMutation.Data,
    ) {
      // Writes only the name/value pair, so the caller must already have the enclosing JSON object
      // open.
      writer.name("cancelAccount")
      StringAdapter.toJson(writer, customScalarAdapters, value.cancelAccount)
    }
  }
}
