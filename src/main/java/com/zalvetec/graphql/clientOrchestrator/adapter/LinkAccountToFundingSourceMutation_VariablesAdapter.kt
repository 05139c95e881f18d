/*
 * Serializes the mutation's variables for the request. toJson writes the single linkAccountRequest
 * field by delegating to LinkAccountFundingSourceRequest_InputAdapter, and fromJson refuses to
 * read variables back.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.LinkAccountToFundingSourceMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.LinkAccountFundingSourceRequest_InputAdapter

public object LinkAccountToFundingSourceMutation_VariablesAdapter :
    Adapter<LinkAccountToFundingSourceMutation> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LinkAccountToFundingSourceMutation {
    // Variables can only be written, so every call to fromJson throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LinkAccountToFundingSourceMutation,
  ) {
    // No braces are opened in this method, so the caller must already have started the enclosing
    // variables object.
    writer.name("linkAccountRequest")
    // obj() opens and closes the braces of the request object around the fields the input adapter
    // writes.
    LinkAccountFundingSourceRequest_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.linkAccountRequest)
  }
}
