/*
 * Defines an Apollo GraphQL query with no variables that fetches pending actions: 3DS challenges
 * and blocked-card notices, each with account metadata and a payload. Apollo sends
 * OPERATION_DOCUMENT or OPERATION_ID. It reads the response with the response adapter, guided by
 * the compiled selections from rootField, and builds the nested data classes from it. The query
 * holds no state of its own.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetPendingActionsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetPendingActionsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query

class GetPendingActionsQuery : Query<GetPendingActionsQuery.Data> {
  data class ThreeDSChallenge(
    val metadata: Metadata,
    val payload: Payload,
  )

  data class CurveCardBlocked(
    val metadata: Metadata1,
    val payload: Payload1,
  )

  /**
   * Both lists are non-null, but their elements are nullable, so each entry must be null-checked
   * before use.
   */
  data class GetPendingActions(
    val threeDSChallenges: List<ThreeDSChallenge?>,
    val curveCardBlocked: List<CurveCardBlocked?>,
  )

  data class Data(
    val getPendingActions: GetPendingActions,
  ) : Query.Data

  data class Metadata(
    val accountID: String,
  )

  /**
   * Metadata1 has the same single field as Metadata but is a distinct data class, so a Metadata
   * and a Metadata1 with the same accountID never compare equal.
   */
  data class Metadata1(
    val accountID: String,
  )

  data class Payload(
    val curveCardID: String,
    val acs: String,
    val transactionID: String,
    val date: String,
    val merchantName: String,
    val amount: Amount,
    val expiryDate: String,
    val merchantURL: String,
    val reason: String,
    val challengeMethod: String,
    val passCode: String,
  )

  data class Payload1(
    val curveCardID: String,
    val reason: String,
  )

  data class Amount(
    val amount: Int,
    val currency: String,
    val exponent: Int,
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.zalvetec.graphql.clientOrchestrator.type.Query.type
  )
    .selections(selections = GetPendingActionsQuerySelections.__root)
    .build()

  override fun adapter(): Adapter<Data> = GetPendingActionsQuery_ResponseAdapter.Data.obj()

  /**
   * Nothing is written because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * With no fields, every instance of this class equals every other, and hashCode hashes the class
   * to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_NAME: String = "getPendingActions"

    const val OPERATION_ID: String =
        "e27703ffec9b59b6985d8a22c5607f79f260e0df20ff1c533cc2ec0a3a4b9a53"

    // The fields requested here are exactly those the nested data classes hold, so the two must
    // change together.
    val OPERATION_DOCUMENT: String
      get() = "query getPendingActions { getPendingActions { threeDSChallenges { metadata { accountID } payload { curveCardID acs transactionID date merchantName amount { amount currency exponent } expiryDate merchantURL reason challengeMethod passCode } } curveCardBlocked { metadata { accountID } payload { curveCardID reason } } } }"
  }
}
