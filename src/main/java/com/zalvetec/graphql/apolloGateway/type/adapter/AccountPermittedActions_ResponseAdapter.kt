/*
 * Maps AccountPermittedActions values to and from single JSON strings: fromJson hands the string
 * it reads to safeValueOf, and toJson writes rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.AccountPermittedActions

public object AccountPermittedActions_ResponseAdapter : Adapter<AccountPermittedActions> {
  /**
   * A null from nextString fails here through !! before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPermittedActions = AccountPermittedActions.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountPermittedActions,
  ) {
    // Writes a bare string with no field name; when the enum sits inside an object, the caller
    // writes the name.
    writer.value(value.rawValue)
  }
}
