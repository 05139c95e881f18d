/*
 * Carries one required, non-null accountID string as a value-equal data class.
 */
package com.zalvetec.graphql.apolloGateway.type

public data class DeleteDirectCreditAutomaticPaymentConfigInput(
  public val accountID: String,
)
