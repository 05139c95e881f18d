package com.zalvetec.graphql.apolloGateway.dueDiligence.selections

import com.zalvetec.graphql.apolloGateway.type.AlertStatus
import com.zalvetec.graphql.apolloGateway.type.AlertType
import com.zalvetec.graphql.apolloGateway.type.CddStatus
import com.zalvetec.graphql.apolloGateway.type.Customer
import api.CompiledArgument
import api.CompiledField
import api.CompiledSelection
import api.Types
import api.Variable

/**
 * @see com.zalvetec.graphql.apolloGateway.dueDiligence.DueDiligenceStatusQuery
 */
object DueDiligenceStatusQuerySelections {
  /**
   * Both fields are non-null, which is why the CddStatus adapter asserts them with !!.
   */
  private val __cddStatus = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "alertStatus",
      type = Types.notNull(AlertStatus.type)
    ).build(),
    CompiledField.Builder(
      name = "alertType",
      type = Types.notNull(AlertType.type)
    ).build()
  )

  /**
   * The list itself may be null, but its elements may not.
   */
  private val __customer = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "cddStatus",
      type = Types.list(Types.notNull(CddStatus.type))
    ).fragments(__cddStatus).build()
  )

  /**
   * customer is nullable and takes the accountId variable as its accountID argument.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = Variable("accountId")
      ).build()
    )).fragments(__customer).build()
  )
}
