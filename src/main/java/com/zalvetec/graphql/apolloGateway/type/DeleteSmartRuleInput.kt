/*
 * Carries one required, non-null smartRuleID string as a value-equal data class.
 */
package com.zalvetec.graphql.apolloGateway.type

public data class DeleteSmartRuleInput(
  public val smartRuleID: String,
)
