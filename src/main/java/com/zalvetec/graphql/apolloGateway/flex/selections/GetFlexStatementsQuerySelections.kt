/*
 * Describes a query that lists a credit customer's statements, each reduced to three non-null
 * strings: its id and the start and end of its period. The nested list must be declared before
 * __root, which embeds it, because object properties initialize in order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditStatement
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

public object GetFlexStatementsQuerySelections {
  /**
   * The id is typed as a plain string here, not as an ID. periodStart and periodEnd are also plain
   * strings, so no date parsing happens at this layer.
   */
  private val __getCreditCustomerStatements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "periodStart",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "periodEnd",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The argument name account_id is written in snake case, while its value comes from the variable
   * accountID. The schema sets the first name and the operation sets the second.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCreditCustomerStatements",
      type = CreditStatement.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("account_id", CompiledVariable("accountID")).build()
    ))
    .selections(__getCreditCustomerStatements)
    .build()
  )
}
