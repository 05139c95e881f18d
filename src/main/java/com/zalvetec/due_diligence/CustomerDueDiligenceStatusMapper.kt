package com.zalvetec.due_diligence

import com.zalvetec.graphql.apolloGateway.dueDiligence.DueDiligenceStatusQuery
import com.zalvetec.graphql.apolloGateway.type.AlertStatus

class CustomerDueDiligenceStatusMapper(
  private val customerDueDiligenceTypeMapper: CustomerDueDiligenceTypeMapper
) {
  private fun toCustomerDueDiligenceType(
    cddStatus: DueDiligenceStatusQuery.CddStatus
  ): CustomerDueDiligenceType? {
    // Both unknown variants fall back to Dismissible, so an unrecognised server status is never
    // treated as Blocked or NonDismissible.
    val status = when (cddStatus.alertStatus) {
      AlertStatus.BLOCKED -> CustomerDueDiligenceStatus.Blocked
      AlertStatus.DISMISSIBLE -> CustomerDueDiligenceStatus.Dismissible
      AlertStatus.NONDISMISSIBLE -> CustomerDueDiligenceStatus.NonDismissible
      // Preferring Dismissible over NonDismissible
      AlertStatus.UNKNOWN__ -> CustomerDueDiligenceStatus.Dismissible
      AlertStatus.UNKNOWN -> CustomerDueDiligenceStatus.Dismissible
    }
    // Returns null for unknown alert types, which map then drops through mapNotNull.
    return customerDueDiligenceTypeMapper.map(cddStatus.alertType, status)
  }

  /**
   * Maps the customer's DueDiligenceStatusQuery.CddStatus entries to a list of
   * CustomerDueDiligenceType.
   *
   * Unknown types are filtered out here. A missing customer or status list gives an empty list.
   */
  fun map(customer: DueDiligenceStatusQuery.Customer?): List<CustomerDueDiligenceType> =
    customer?.cddStatus?.mapNotNull { toCustomerDueDiligenceType(it) } ?: emptyList()
}
