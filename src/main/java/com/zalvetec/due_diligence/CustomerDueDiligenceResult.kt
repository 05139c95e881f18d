/*
 * Says whether due diligence is required and, if so, which checks.
 */
package com.zalvetec.due_diligence

sealed class CustomerDueDiligenceResult {
  data class Needed(val types: List<CustomerDueDiligenceType>) : CustomerDueDiligenceResult()
  object NotNeeded : CustomerDueDiligenceResult()
}
