/*
 * Serializes the delete mutation's variables as one "input" entry holding the input object, in the
 * same way the create mutation writes its "data" entry.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.smartRules.DeleteSmartRuleMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.DeleteSmartRuleInput_InputAdapter

/**
 * Writes the variables of [DeleteSmartRuleMutation]; variables are never read back.
 */
object DeleteSmartRuleMutation_VariablesAdapter : Adapter<DeleteSmartRuleMutation> {
  /**
   * Always throws, because this adapter only writes; an attempt to decode variables is reported as
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSmartRuleMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The caller must already have an object open, since only the name and the braced input object
   * are written here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSmartRuleMutation) {
    writer.name("input")
    DeleteSmartRuleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
