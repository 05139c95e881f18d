/*
 * Three-state flag that keeps Unknown apart from NotEligible.
 */
package com.zalvetec.transactions.api.model

sealed interface GbitEligibility {
  object Unknown : GbitEligibility
  object Eligible : GbitEligibility
  object NotEligible : GbitEligibility
}
