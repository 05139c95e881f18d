/*
 * Defines the parameterless discoverable GraphQL query, which reads a single Boolean. The Apollo
 * runtime takes the operation text, id and name from the companion and parses the reply into Data.
 * With no variables, serialization writes nothing.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.DiscoverableQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.DiscoverableQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DiscoverableQuery : com.apollographql.apollo3.api.Query<DiscoverableQuery.Data> {
  override fun adapter(): Adapter<Data> = DiscoverableQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The class has no state, so every instance equals any other instance of the same class, and
   * hashCode agrees by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(DiscoverableQuerySelections.__root).build()

  /**
   * Intentionally empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val discoverable: Boolean,
  ) : com.apollographql.apollo3.api.Query.Data

  companion object {
    const val OPERATION_ID: String = "0475dac77c936499b70b51bb12adce13081bbe0a708a1f4d15eddfa91ac840ef"

    /**
     * This is lowercase and must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "discoverable"

    val OPERATION_DOCUMENT: String
      get() = "query discoverable { discoverable }"
  }
}
