/*
 * Defines a GraphQL query, for an Apollo Kotlin client, that takes no variables and fetches the
 * current user's account ID and two rewards flags. The operation returns its fixed name, document
 * and ID, and writes no variables. Responses are parsed through the response adapter into the
 * nested Data, User and RewardsProfile classes. rootField ties the "data" field to the shared
 * selection set.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetRewardsProfileQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetRewardsProfileQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * A query named "getRewardsProfile". Original GraphQL document:
 * ```
 * query getRewardsProfile {
 *   user {
 *     accountID
 *     rewardsProfile {
 *       enabled
 *       showActiveTab
 *     }
 *   }
 * }
 * ```
 */
class GetRewardsProfileQuery : com.apollographql.apollo3.api.Query<GetRewardsProfileQuery.Data> {
  /**
   * The nullable user and rewardsProfile mirror fields the server may return as null, while
   * accountID and both flags are non-null.
   */
  data class Data(
    val user: User?
  ) : com.apollographql.apollo3.api.Query.Data

  data class User(
    val accountID: String,
    val rewardsProfile: RewardsProfile?
  )

  data class RewardsProfile(
    val enabled: Boolean,
    val showActiveTab: Boolean
  )

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetRewardsProfileQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(GetRewardsProfileQuerySelections.__root).build()

  /**
   * Any two instances are equal because the query carries no variables, so equality depends only
   * on the runtime class, consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "6246ed01bcf86887106f4c66cd8d2d89ce2ae5f7c8ee86ddd4d8cde55cca1730"

    /**
     * The GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getRewardsProfile { user { accountID rewardsProfile { enabled showActiveTab } } }"

    const val OPERATION_NAME: String = "getRewardsProfile"
  }
}
