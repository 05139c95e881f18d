/*
 * Input carrying only a required userID; as a data class it compares by value.
 */
package com.zalvetec.graphql.clientOrchestrator.type

data class PhysicalCardWaitListInput(
  val userID: Int,
)
