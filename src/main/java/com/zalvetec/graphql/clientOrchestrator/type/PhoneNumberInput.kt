/*
 * Input pairing an integer prefix with the number as a string; both required.
 */
package com.zalvetec.graphql.clientOrchestrator.type

data class PhoneNumberInput(
  val prefix: Int,
  val number: String,
)
