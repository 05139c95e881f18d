/*
 * Describes the DueDiligenceStatusQuery field tree as nested selection lists. The root has
 * customer, customer has cddStatus, and cddStatus has two enum fields. Inner lists are built first
 * and passed into the outer field builders.
 */
package com.zalvetec.graphql.apolloGateway.dueDiligence.selections

import com.zalvetec.graphql.apolloGateway.type.AlertStatus
import com.zalvetec.graphql.apolloGateway.type.AlertType
import com.zalvetec.graphql.apolloGateway.type.CddStatus
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * @see com.zalvetec.graphql.apolloGateway.dueDiligence.DueDiligenceStatusQuery
 */
object DueDiligenceStatusQuerySelections {
  /**
   * Both fields are notNull, which matches the !! checks in the CddStatus response adapter.
   */
  private val __cddStatus = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "alertStatus",
      type = AlertStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "alertType",
      type = AlertType.type.notNull()
    ).build()
  )

  /**
   * notNull().list() gives a nullable list of non-null entries, which matches list().nullable() in
   * the response adapter.
   */
  private val __customer = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "cddStatus",
      type = CddStatus.type.notNull().list()
    ).selections(__cddStatus).build()
  )

  /**
   * This is declared after __customer and __cddStatus because object properties initialize in
   * order. Moving it earlier would let it read them before they are set.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountId")
      ).build()
    )).selections(__customer).build()
  )
}
