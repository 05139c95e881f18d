/*
 * Describes a query with a single root field, getAispConnectionsByAccount, which takes the
 * accountID variable and returns AispConnectionInfo objects. Apart from __typename, all of their
 * fields come from a shared fragment selection list.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.flexAispConnectionsByAccountSelections
import com.zalvetec.graphql.apolloGateway.type.AispConnectionInfo
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

public object GetFlexAispConnectionsByAccountQuerySelections {
  /**
   * __typename lets the runtime confirm that each item is an AispConnectionInfo before applying
   * the fragment's fields. The fragment supplies every other field.
   */
  private val __getAispConnectionsByAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("AispConnectionInfo", listOf("AispConnectionInfo")).selections(flexAispConnectionsByAccountSelections.__root).build()
  )

  /**
   * The inner notNull makes each item non-null and the outer one the list itself, so with no
   * connections the expected value is an empty list rather than null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getAispConnectionsByAccount",
      type = AispConnectionInfo.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
    ))
    .selections(__getAispConnectionsByAccount)
    .build()
  )
}
