/*
 * Defines a GraphQL query with no variables that reads userID from the user field. The reply is
 * parsed by the response adapter into Data, where user is nullable and is null when the server
 * returns no user. Because the class holds no state, equality and hashing depend only on its type.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.KycUserQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.KycUserQuerySelections

class KycUserQuery : Query<KycUserQuery.Data> {
  // Instances carry no state, so all of them are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == KycUserQuery::class

  /**
   * This matches equals, so every instance gives the same hash and two queries collapse to one key
   * in a hash set.
   */
  override fun hashCode(): Int = KycUserQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables, so nothing is written to the
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = KycUserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.zalvetec.graphql.clientOrchestrator.type.Query.type).selections(KycUserQuerySelections.__root).build()

  data class Data(
    val user: User?,
  ) : Query.Data

  data class User(
    val userID: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "4028703994f27b2a90fc9d1c990f55f5d76d5762f2b125708f441b74c22afbfc"

    /**
     * The document holds no variables, so it needs no dollar-sign escaping; the getter returns the
     * same text on every read.
     */
    val OPERATION_DOCUMENT: String
      get() = "query KycUserQuery { user { userID } }"

    const val OPERATION_NAME: String = "KycUserQuery"
  }
}
