package com.zalvetec.due_diligence

import com.zalvetec.graphql.apolloGateway.type.AlertType

class CustomerDueDiligenceTypeMapper {
  /**
   * Maps the GraphQL AlertType and a status to a CustomerDueDiligenceType.
   *
   * Unknown alert types map to null.
   */
  fun map(alertType: AlertType, status: CustomerDueDiligenceStatus): CustomerDueDiligenceType? {
    return when (alertType) {
      AlertType.ADDRESS -> CustomerDueDiligenceType.Address(status)
      AlertType.DOCANDSELFIE -> CustomerDueDiligenceType.DocAndSelfie(status)
      AlertType.UNKNOWN__, AlertType.UNKNOWN -> null
    }
  }

  /**
   * Reverse of the first map without the status. It never yields an UNKNOWN value, so Address and
   * DocAndSelfie round-trip to the same AlertType.
   */
  fun map(type: CustomerDueDiligenceType) = when (type) {
    is CustomerDueDiligenceType.Address -> AlertType.ADDRESS
    is CustomerDueDiligenceType.DocAndSelfie -> AlertType.DOCANDSELFIE
  }
}
