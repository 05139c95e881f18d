/*
 * Input value pairing a PreferenceName with a single string value.
 */
package com.zalvetec.graphql.apolloGateway.type

data class StringPreferenceInput(
  val name: PreferenceName,
  val value: String,
)
