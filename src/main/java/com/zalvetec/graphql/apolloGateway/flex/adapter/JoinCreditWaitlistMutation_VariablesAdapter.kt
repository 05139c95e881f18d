/*
 * Writes the variables of JoinCreditWaitlistMutation as JSON: a single "input" entry whose value
 * is the input object, delegated to the input-type adapter wrapped by obj().
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.JoinCreditWaitlistMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.JoinWaitlistCreditBinFaafsInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object JoinCreditWaitlistMutation_VariablesAdapter : Adapter<JoinCreditWaitlistMutation> {
  /**
   * Variables are only sent, never decoded, so any call to read them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinCreditWaitlistMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinCreditWaitlistMutation) {
    writer.name("input")
    // obj() adds the braces around the input's own fields, but the outer object holding "input"
    // must already be open on the writer.
    JoinWaitlistCreditBinFaafsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
