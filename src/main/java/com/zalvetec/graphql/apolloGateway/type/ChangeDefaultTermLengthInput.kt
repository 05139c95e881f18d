/*
 * Input that names a credit account and sets its integer default term length.
 */
package com.zalvetec.graphql.apolloGateway.type

data class ChangeDefaultTermLengthInput(
  val creditAccountId: String,
  val defaultTermLength: Int
)
