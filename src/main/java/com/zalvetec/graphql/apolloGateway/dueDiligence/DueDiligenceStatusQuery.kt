/*
 * Defines the query that fetches the due diligence alert statuses of one customer by account id.
 * Data, Customer and CddStatus nest in the same order as the document's customer { cddStatus {
 * alertStatus alertType } }, and the response adapter fills them from the reply.
 * serializeVariables supplies $accountId. As with the mutation, the companion constants feed
 * document(), id() and name().
 */
package com.zalvetec.graphql.apolloGateway.dueDiligence

import com.zalvetec.graphql.apolloGateway.dueDiligence.adapter.DueDiligenceStatusQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.dueDiligence.adapter.DueDiligenceStatusQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.dueDiligence.selections.DueDiligenceStatusQuerySelections
import com.zalvetec.graphql.apolloGateway.type.AlertStatus
import com.zalvetec.graphql.apolloGateway.type.AlertType
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DueDiligenceStatusQuery(
  public val accountId: String,
) : com.apollographql.apollo3.api.Query<DueDiligenceStatusQuery.Data> {
  public override fun adapter(): Adapter<DueDiligenceStatusQuery.Data> =
      DueDiligenceStatusQuery_ResponseAdapter.Data.obj()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * The root field uses the Query type here, and its selections must keep matching the nested data
   * classes below.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(DueDiligenceStatusQuerySelections.__root).build()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    DueDiligenceStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * customer is nullable and so is its cddStatus list, so callers check both before reading any
   * entry.
   */
  public data class Data(
    public val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Customer(
    public val cddStatus: List<CddStatus>?,
  )

  /**
   * Within an entry both enums are non-null, so each listed item carries a status and a type.
   */
  public data class CddStatus(
    public val alertStatus: AlertStatus,
    public val alertType: AlertType,
  )

  public companion object {
    public const val OPERATION_ID: String = "332678332c91e57a902d20d98a2c8f8f7c6ba433174efef4319fc1b59a0cadae"

    public const val OPERATION_NAME: String = "dueDiligenceStatus"

    /**
     * Uses the same \$ escaping as the mutation, and the argument accountID again differs in case
     * from the variable accountId.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query dueDiligenceStatus(\$accountId: String!) { customer(accountID: \$accountId) { cddStatus { alertStatus alertType } } }"
  }
}
