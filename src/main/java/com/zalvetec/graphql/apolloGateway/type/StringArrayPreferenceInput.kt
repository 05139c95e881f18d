/*
 * Input value pairing a PreferenceName with a list of string values.
 */
package com.zalvetec.graphql.apolloGateway.type

data class StringArrayPreferenceInput(
  val name: PreferenceName,
  val value: List<String>,
)
