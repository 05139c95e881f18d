/*
 * Two kinds of due diligence check, each with its status; sealed, so a when over it needs no else
 * branch.
 */
package com.zalvetec.due_diligence

sealed interface CustomerDueDiligenceType {
  val status: CustomerDueDiligenceStatus

  data class Address(override val status: CustomerDueDiligenceStatus) : CustomerDueDiligenceType

  data class DocAndSelfie(override val status: CustomerDueDiligenceStatus) : CustomerDueDiligenceType
}
