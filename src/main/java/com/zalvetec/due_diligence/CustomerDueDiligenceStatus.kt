/*
 * Three severity levels for a due diligence alert, mapped from the GraphQL AlertStatus.
 */
package com.zalvetec.due_diligence

sealed class CustomerDueDiligenceStatus {
  object Blocked : CustomerDueDiligenceStatus()

  object Dismissible : CustomerDueDiligenceStatus()

  object NonDismissible : CustomerDueDiligenceStatus()
}
