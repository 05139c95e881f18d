/*
 * Writes the single input variable of UnlinkCardToAispAccountMutation as a nested JSON object
 * named input. Parsing variables is refused.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.openbanking.UnlinkCardToAispAccountMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.UnlinkAispAccountToFundingSourceInput_InputAdapter

object UnlinkCardToAispAccountMutation_VariablesAdapter : Adapter<UnlinkCardToAispAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkCardToAispAccountMutation {
    // Any attempt to read these variables fails immediately with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkCardToAispAccountMutation) {
    writer.name("input")
    // obj() wraps the input adapter so that its fields land inside {"input":{...}}.
    UnlinkAispAccountToFundingSourceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
